// Stand-in for the Open4GL runtime (o4glrt.jar): the connection properties an AppObject is built
// on; javaproxy.Connection is the one kind.
package com.progress.open4gl.dynamicapi;

public interface IPoolProps {
}
