// Stand-in for the Open4GL runtime (o4glrt.jar): the context of a streaming request. This
// stand-in streams nothing, so nothing implements it.
package com.progress.open4gl.dynamicapi;

public interface RqContext {

  boolean _isStreaming();

  void _release();
}
