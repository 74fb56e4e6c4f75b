/*
 * Fluent holder for a credentials object: setCredentials stores the value in the public field and
 * returns the same builder so calls can chain.
 */
package app.log.config;

import com.aliyun.a.a.a.d_2;

public final class ClientConfigBuilder {

    public d_2 credentials;

    public ClientConfigBuilder() {
    }

    public final ClientConfigBuilder setCredentials(d_2 credentials) {
        this.credentials = credentials;
        return this;
    }
}
