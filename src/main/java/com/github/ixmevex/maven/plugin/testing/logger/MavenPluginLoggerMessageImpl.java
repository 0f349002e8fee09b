/*
 * Bridges Maven's Log interface to a MavenPluginLogger. log builds a dynamic proxy that turns each
 * logging call into a message holding a level and the call's raw arguments. The getters search
 * those arguments afterwards.
 */
package com.github.ixmevex.maven.plugin.testing.logger;

import org.apache.maven.plugin.logging.Log;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;

public class MavenPluginLoggerMessageImpl implements MavenPluginLoggerMessage {

  private final MavenPluginLoggerMessageLevel level;
  private final Object[] args;

  private MavenPluginLoggerMessageImpl(MavenPluginLoggerMessageLevel level, Object[] args) {
    this.level = level;
    this.args = args;
  }

  public static Log log(MavenPluginLogger logger) {
    return (Log) Proxy.newProxyInstance(Log.class.getClassLoader(), new Class[] {Log.class}, (proxy, method, args) -> {
      // Enabled-checks such as isDebugEnabled answer true, so mojos never skip output at any
      // level.
      if (method.getName().startsWith("is")) {
        return true;
      }
      logger.log(new MavenPluginLoggerMessageImpl(
          MavenPluginLoggerMessageLevel.valueOf("LOG_" + method.getName().toUpperCase(Locale.ROOT)), args));
      return null;
    });
  }

  @Override
  public MavenPluginLoggerMessageLevel getLevel() {
    return level;
  }

  @Override
  public Optional<String> getContent() {
    // The text is the CharSequence argument, and it is empty when the call passed only a
    // Throwable.
    return Arrays.stream(args).filter(CharSequence.class::isInstance).map(Object::toString).findAny();
  }

  @Override
  public Optional<Throwable> getError() {
    return Arrays.stream(args).filter(Throwable.class::isInstance).map(Throwable.class::cast).findAny();
  }
}
