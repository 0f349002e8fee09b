/*
 * Receives plugin log messages; each implementation decides what to do with them.
 */
package com.github.ixmevex.maven.plugin.testing.logger;

public interface MavenPluginLogger {

  void log(MavenPluginLoggerMessage message);
}
