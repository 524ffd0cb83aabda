/*
 * Activity-side ESB client. It supplies BaseEsbRequest with the token URL, app id and secret, read
 * from the activity.esb.token.* properties of the Spring Environment that Spring injects through
 * setEnvironment.
 */
package com.garlalin.yxy.order.infrastructure.esb;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ActivityEsbRequest extends BaseEsbRequest implements EnvironmentAware {
    private Environment env;

    @Override
    public String getTokenUrl() {
        // Returns null when the property is absent, and string concatenation in getToken then puts
        // the text "null" at the start of the URL.
        return env.getProperty("activity.esb.token.url");
    }

    @Override
    public String getTokenAppId() {
        return env.getProperty("activity.esb.token.appid");
    }

    @Override
    public String getTokenAppSecret() {
        return env.getProperty("activity.esb.token.appsecret");
    }

    @Override
    public void setEnvironment(Environment environment) {
        env = environment;
    }
}
