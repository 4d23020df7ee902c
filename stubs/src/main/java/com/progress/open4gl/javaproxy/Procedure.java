// Stand-in for the Open4GL runtime (o4glrt.jar): a persistent procedure on an AppServer, run in
// the session of the ProObject it is made from.
package com.progress.open4gl.javaproxy;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.dynamicapi.ParameterSet;

public class Procedure extends ProObject {

  /** The AppServer's handle of the persistent procedure. */
  protected String m_persistProc;

  public Procedure(ProObject po) {
    super(po.m_connection, po);
  }

  /** Runs name persistently and returns its handle. */
  protected String runPersistentProcedure(String name, ParameterSet parameterSet)
      throws Open4GLException {
    return request(RunTime4GLException::new, "RUN_PERSISTENT", name);
  }

  /** Runs the internal procedure or function name of m_persistProc. */
  protected void runProcedure(String name, ParameterSet parameterSet) throws Open4GLException {
    parameterSet.setFunctionReturnValue(
        request(RunTime4GLException::new, "RUN", m_persistProc, name));
  }

  /** Deletes the persistent procedure on the AppServer. */
  public void _release() throws Open4GLException {
    request(RunTime4GLException::new, "DELETE", m_persistProc);
    m_released = true;
  }
}
