var title = "A page script";
var scores = [7, 3, 9];

function Point(x, y) {
  this.x = x;
  this.y = y;
  this["grid-ref"] = "B" + y;
}

function area(p, scale) {
  var result = p.x * p.y * scale;
  var label = new Array(31).join("long ");
  debugger;
  return result;
}

var total = area(new Point(2, 5), 3);
