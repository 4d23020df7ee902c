// Stand-in for the Open4GL runtime (o4glrt.jar): the parameters of a procedure or function run
// on the AppServer, and a function's return value.
package com.progress.open4gl.dynamicapi;

public class ParameterSet {

  private boolean m_function;
  private Object m_functionReturnValue;

  public ParameterSet(int numParams) {
  }

  /** Marks the call as a function that returns a string. */
  public void setStringFunction() {
    m_function = true;
  }

  /** Keeps the AppServer's answer as the return value where the call is a function. */
  public void setFunctionReturnValue(Object value) {
    if (m_function) {
      m_functionReturnValue = value;
    }
  }

  public Object getFunctionReturnValue() {
    return m_functionReturnValue;
  }
}
