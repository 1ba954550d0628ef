// Stands in for the IDE's breakpoint: a line breakpoint has a position, an exception breakpoint its exception's class.
package com.intellij.xdebugger.breakpoints;

import com.intellij.xdebugger.XSourcePosition;

public class XBreakpoint {
  private final XSourcePosition myPosition;
  private final String myExceptionClassName;
  private final String myCondition;
  private final String myLogExpression;

  public XBreakpoint(XSourcePosition position, String exceptionClassName, String condition, String logExpression) {
    myPosition = position;
    myExceptionClassName = exceptionClassName;
    myCondition = condition;
    myLogExpression = logExpression;
  }

  public XSourcePosition getSourcePosition() {
    return myPosition;
  }

  public String getExceptionClassName() {
    return myExceptionClassName;
  }

  public String getCondition() {
    return myCondition;
  }

  public String getLogExpression() {
    return myLogExpression;
  }
}
