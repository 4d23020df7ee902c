// Stand-in for the Open4GL runtime (o4glrt.jar): an application object on an AppServer. It holds
// its Connection, and so the session, until its _release.
package com.progress.open4gl.javaproxy;

import com.progress.common.ehnlog.IAppLogger;
import com.progress.open4gl.ConnectException;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProSQLException;
import com.progress.open4gl.SDOInterface;
import com.progress.open4gl.SDOParameters;
import com.progress.open4gl.SDOResultSet;
import com.progress.open4gl.dynamicapi.IPoolProps;

public class AppObject extends ProObject {

  public AppObject(String objectName, IPoolProps dds, IAppLogger tracer, Object unused)
      throws ConnectException {
    super((Connection) dds, null);
    m_connection.hold();
  }

  public void _release() throws Open4GLException {
    checkSession();
    m_released = true;
    m_connection.releaseConnection();
  }

  /** Asks the AppServer to run the data object procName, or namespaceURI where it is null. */
  public SDOResultSet _createSDOResultSet(String namespaceURI, String procName, String serviceURI,
      SDOParameters sdoParams) throws Open4GLException, ProSQLException {
    request(ProSQLException::new, "RUN_PERSISTENT", procName != null ? procName : namespaceURI);
    return new SDOResultSet();
  }

  public SDOInterface _createSDOProcObject(String namespaceURI) throws Open4GLException {
    request(Open4GLException::new, "RUN_PERSISTENT", namespaceURI);
    return new SDOInterface();
  }
}
