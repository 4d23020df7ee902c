/*
 * Gives the application object a concrete type; the constructor hands the object name, connection
 * properties and tracer to the AppObject base class.
 */
package com.zentara;

import com.progress.open4gl.ConnectException;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.SystemErrorException;

public final class RoundImpl extends com.progress.open4gl.javaproxy.AppObject {

  public RoundImpl(String objectName, com.progress.open4gl.dynamicapi.IPoolProps dds,
                              com.progress.common.ehnlog.IAppLogger tracer)
  throws Open4GLException, ConnectException, SystemErrorException {
    super(objectName, dds, tracer, null);
  }
}
