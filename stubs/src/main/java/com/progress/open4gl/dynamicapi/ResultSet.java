// Stand-in for the Open4GL runtime (o4glrt.jar): a streaming result set. This stand-in streams
// nothing, so nothing implements it.
package com.progress.open4gl.dynamicapi;

public interface ResultSet {

  void setRqContext(RqContext context);
}
