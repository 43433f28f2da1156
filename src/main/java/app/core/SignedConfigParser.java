package app.core;

import java.util.Properties;

/** The SDK's configuration as read from its asset properties. */
public class SignedConfigParser {
    public final Properties props;

    public SignedConfigParser(Properties props) {
        this.props = props;
    }
}
