/*
 * A log entry with a level, optional text and an optional error.
 */
package com.github.ixmevex.maven.plugin.testing.logger;

import java.util.Optional;

public interface MavenPluginLoggerMessage {

  MavenPluginLoggerMessageLevel getLevel();

  Optional<String> getContent();

  Optional<Throwable> getError();
}
