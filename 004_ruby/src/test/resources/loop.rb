i = 0
while i < 4
  i += 1
end
raise ArgumentError, "boom" rescue nil
