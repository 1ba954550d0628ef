var list = [3, 1, 2];
function Point(x) { this.x = x; this["a-b"] = "dash"; }
function f(p, name) {
  var text = new Array(31).join("long ");
  debugger;
}
f(new Point(2), "it");
