// Stand-in for the Open4GL runtime (o4glrt.jar): a logger, of which no caller uses a member.
package com.progress.common.ehnlog;

public interface IAppLogger {
}
