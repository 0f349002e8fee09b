/*
 * Log severities, listed from most to least severe.
 */
package com.github.ixmevex.maven.plugin.testing.logger;

public enum MavenPluginLoggerMessageLevel {
  LOG_ERROR,
  LOG_WARN,
  LOG_INFO,
  LOG_DEBUG;
}
