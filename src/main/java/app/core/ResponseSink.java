package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Reads a response body into the value it carries. */
public interface ResponseSink {
    Object read(InputStream stream) throws IOException, ConfigException2;
}
