/*
 * Starts RoundTrip.p as a persistent procedure on the server when constructed and keeps its handle
 * in the inherited m_persistProc field. getProPath and getWorkingDirectory each check for an
 * available session, build an empty parameter set marked as returning a string, run the named
 * function and cast its return value to String.
 */
package com.zentara;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.dynamicapi.ParameterSet;

public final class RoundTripImpl extends com.progress.open4gl.javaproxy.Procedure {

  public RoundTripImpl(com.progress.open4gl.javaproxy.ProObject po)
         throws Open4GLException, RunTime4GLException, SystemErrorException {
    super(po);

    // RoundTrip.p takes no parameters, so the set has zero slots.
    ParameterSet parameterSet = new ParameterSet(0);

    m_persistProc = runPersistentProcedure("RoundTrip.p", parameterSet);
  }

  public String getProPath()
         throws Open4GLException, RunTime4GLException, SystemErrorException {

    // Stops before any parameter set is built or any request is sent.
    if (!this.isSessionAvailable()) {
      throw new Open4GLException(7665970990714723420L, null);
    }

    com.progress.open4gl.dynamicapi.RqContext rContxt = null;
    

    ParameterSet parameterSet = new ParameterSet(0);

    // Marks the call as a function returning a character value, so the result is read from the
    // function return value rather than from an output parameter.
    parameterSet.setStringFunction();

    runProcedure("getProPath", parameterSet);

    if (rContxt != null) {
      if (!rContxt._isStreaming()) {
        rContxt._release();
      } else {
        com.progress.open4gl.dynamicapi.ResultSet rs = null;
        if (rs != null) {
          rs.setRqContext(rContxt);
        }
      }
    }
 
    return (String) parameterSet.getFunctionReturnValue();
  }

   public String getWorkingDirectory()
         throws Open4GLException, RunTime4GLException, SystemErrorException {

    if (!this.isSessionAvailable()) {
      throw new Open4GLException(7665970990714723420L, null);
    }

    com.progress.open4gl.dynamicapi.RqContext rContxt = null;
    

    ParameterSet parameterSet = new ParameterSet(0);

    parameterSet.setStringFunction();

    // Same steps as getProPath; only the function name differs.
    runProcedure("getWorkingDirectory", parameterSet);

    if (rContxt != null) {
      if (!rContxt._isStreaming()) {
        rContxt._release();
      } else {
        com.progress.open4gl.dynamicapi.ResultSet rs = null;
        if (rs != null) {
          rs.setRqContext(rContxt);
        }
      }
    }
 
    return (String) parameterSet.getFunctionReturnValue();
  }
}
