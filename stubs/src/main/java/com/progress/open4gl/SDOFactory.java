// Stand-in for the Open4GL runtime (o4glrt.jar): what creates SmartDataObject access.
package com.progress.open4gl;

public interface SDOFactory {

  SDOResultSet _createSDOResultSet(String namespaceURI) throws Open4GLException, ProSQLException;

  SDOResultSet _createSDOResultSet(String namespaceURI, String procname, String serviceURI)
      throws Open4GLException, ProSQLException;

  SDOResultSet _createSDOResultSet(String namespaceURI, String procname, String serviceURI,
      SDOParameters sdoParams) throws Open4GLException, ProSQLException;

  SDOInterface _createSDOProcObject(String namespaceURI) throws Open4GLException;
}
