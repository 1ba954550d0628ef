/*
 * A debugger tree value for one JavaScript value reported by Firefox. It holds the remote value
 * id, type, string form, class name, the expression that reaches it from the frame, and its owning
 * frame. Display uses the cached string and type. Expansion requests properties by value id and
 * hands them to a CollectValuesHandler that extends this value's expression. Editing evaluates
 * "expression=newText" in the owning frame. markValue and unmarkValue send marker commands over
 * the same connection.
 */
package com.intellij.firefoxConnector.debugger.values;

import com.intellij.firefoxConnector.commands.Commands;
import com.intellij.firefoxConnector.commands.FirefoxConnection;
import com.intellij.firefoxConnector.commands.responses.FirefoxResponseToRequestHandler;
import com.intellij.firefoxConnector.commands.responses.ValueInfoResponse;
import com.intellij.firefoxConnector.debugger.frame.FirefoxStackFrame;
import com.intellij.icons.AllIcons;
import com.intellij.javascript.JSDebuggerSupportUtils;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.xdebugger.frame.ImmediateFullValueEvaluator;
import com.intellij.xdebugger.frame.XCompositeNode;
import com.intellij.xdebugger.frame.XValueModifier;
import com.intellij.xdebugger.frame.XValueNode;
import com.intellij.xdebugger.frame.XValuePlace;
import com.intellij.xdebugger.frame.presentation.XRegularValuePresentation;
import com.intellij.xdebugger.frame.presentation.XStringValuePresentation;
import com.intellij.xdebugger.frame.presentation.XValuePresentation;

import javax.swing.Icon;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.debugger.VariableViewBase;
import org.jetbrains.debugger.values.ValueType;

public class FirefoxJavaScriptValue extends VariableViewBase {
  @NonNls
  private final String myClassName;
  private final FirefoxStackFrame myStackFrame;
  /**
   * Firefox's id for this value; used for property and mark requests, never for evaluation.
   */
  private final int myValueId;
  private final Integer myMarker;
  private final ValueType myValueType;
  private final String myStringValue;
  /**
   * Path from the frame to this value, or null when none could be built; null disables editing and
   * gives children no expressions.
   */
  private final String myEvaluationExpression;
  /**
   * Built on the first getModifier call that has an expression, then reused.
   */
  private XValueModifier myValueModifier;

  public FirefoxJavaScriptValue(int valueId,
                                @NotNull String name,
                                ValueType valueType,
                                String stringValue,
                                @NonNls String className,
                                String evaluationExpression, FirefoxStackFrame stackFrame, Integer marker) {
    super(name);

    myValueId = valueId;
    myValueType = valueType;
    myStringValue = stringValue;
    myClassName = className;
    myStackFrame = stackFrame;
    myEvaluationExpression = evaluationExpression;
    myMarker = marker;
  }

  @NotNull
  @Override
  protected Icon getIcon() {
    final ValueType type = getValueType();
    switch (type) {
      case ARRAY:
        return AllIcons.Debugger.Db_array;
      case FUNCTION:
        return AllIcons.Nodes.Function;
      default:
        return type.isObjectType() ? AllIcons.Debugger.Value : AllIcons.Debugger.Db_primitive;
    }
  }

  @Override
  public void computePresentation(@NotNull XValueNode node, @NotNull final XValuePlace place) {
    final String presentableValue;
    // Strings over 100 characters are cut to their first 100 for the tree. For example, a
    // 250-character value shows 100 characters, and the full text is attached so viewing it needs
    // no new request.
    if (myStringValue.length() > 100) {
      presentableValue = myStringValue.substring(0, 100);
      node.setFullValueEvaluator(new ImmediateFullValueEvaluator(myStringValue));
    }
    else {
      presentableValue = myStringValue;
    }
    XValuePresentation presentation =
      myValueType == ValueType.STRING ? new XStringValuePresentation(presentableValue) : new XRegularValuePresentation(presentableValue, null);
    // Only object types are marked as expandable.
    node.setPresentation(getIcon(), presentation, myValueType.isObjectType());
  }

  public Integer getMarker() {
    return myMarker;
  }

  public ValueType getValueType() {
    return myValueType;
  }

  public String getEvaluationExpression() {
    return myEvaluationExpression;
  }

  @Override
  public XValueModifier getModifier() {
    if (myEvaluationExpression == null) {
      return null;
    }

    if (myValueModifier == null) {
      myValueModifier = new XValueModifier() {
        @Override
        public void setValue(@NotNull String expression, @NotNull final XModificationCallback callback) {
          FirefoxConnection firefoxConnection = myStackFrame.getDebugProcess().getConnection();
          // The assignment is sent as an evaluation in the owning frame: path "obj.x" with input
          // "5" sends "obj.x=5".
          firefoxConnection.sendCommand(myStackFrame.createEvaluateCommand(myEvaluationExpression + '=' + expression), new FirefoxResponseToRequestHandler<ValueInfoResponse>() {
            @Override
            public void onSuccess(@NotNull ValueInfoResponse response) {
              // A reply of class "Error" is the error the assignment threw, as in FirefoxEvaluator.
              if ("Error".equals(response.getClassName())) {
                callback.errorOccurred(response.getStringValue());
              }
              else {
                callback.valueModified();
              }
            }

            @Override
            public void onError(String errorMessage) {
              callback.errorOccurred(errorMessage);
            }
          });
        }

        @Override
        public String getInitialValueEditorText() {
          // The editor is prefilled with a quoted literal for strings and the raw text for other
          // primitives. Objects get no prefill.
          if (myValueType == ValueType.STRING) {
            return JSDebuggerSupportUtils.STRING_VALUE_QUOTER.fun(myStringValue);
          }
          else if (!myValueType.isObjectType()) {
            return myStringValue;
          }
          return null;
        }
      };
    }
    return myValueModifier;
  }

  @Override
  public boolean isPrimitive() {
    return !myValueType.isObjectType();
  }

  @Override
  public boolean isDomPropertiesValue() {
    // Only OBJECT-typed values whose class name starts with "DOM" or "HTML", such as
    // "HTMLDivElement", qualify.
    return myValueType == ValueType.OBJECT && myClassName != null && (myClassName.startsWith("DOM") || myClassName.startsWith("HTML"));
  }

  public void markValue(int marker) {
    // Marking sends the value id with the marker, while unmarking sends only the marker; neither
    // registers a reply handler.
    myStackFrame.getDebugProcess().getConnection().sendCommand(Commands.markValue(myValueId, marker));
  }

  public void unmarkValue(int marker) {
    myStackFrame.getDebugProcess().getConnection().sendCommand(Commands.unmarkValue(marker));
  }

  @Override
  public void computeChildren(@NotNull XCompositeNode node) {
    // A value counts as an array if either its type is ARRAY or its class is "Array"; its elements
    // then keep their received order.
    boolean arrayValue = myValueType == ValueType.ARRAY || "Array".equals(myClassName);
    CollectValuesHandler handler = new CollectValuesHandler(node, myEvaluationExpression, myStackFrame, arrayValue);
    myStackFrame.getDebugProcess().getConnection().sendCommand(Commands.computeProperties(myValueId), handler);
  }

  public static FirefoxJavaScriptValue createValue(ValueInfoResponse response, String evaluationExpression, FirefoxStackFrame stackFrame) {
    // A missing name becomes "", since the constructor's name parameter is marked non-null.
    String valueName = StringUtil.notNullize(response.getName());
    return new FirefoxJavaScriptValue(response.getValueId(), valueName, response.getValueType(), response.getStringValue(),
                                      response.getClassName(), evaluationExpression, stackFrame, response.getMarker());
  }
}
