/*
 * Keeps each logged message in a list, which tests read back through a read-only view.
 */
package com.github.ixmevex.maven.plugin.testing.logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AccumulatedMavenPluginLogger implements MavenPluginLogger {

  private final List<MavenPluginLoggerMessage> accumulated;

  public AccumulatedMavenPluginLogger() {
    this(new ArrayList<>());
  }

  /**
   * Package-private so callers in this package can supply the backing list; a null list is
   * rejected at construction, so log cannot fail on it later.
   */
  AccumulatedMavenPluginLogger(List<MavenPluginLoggerMessage> accumulated) {
    this.accumulated = Objects.requireNonNull(accumulated);
  }

  @Override
  public void log(MavenPluginLoggerMessage message) {
    accumulated.add(message);
  }

  /**
   * Live view: messages logged after this call still appear in it.
   */
  public List<MavenPluginLoggerMessage> getAccumulated() {
    return Collections.unmodifiableList(accumulated);
  }
}
