/*
 * Sales-inventory ESB client with the same shape as the activity client. It feeds BaseEsbRequest
 * the token URL, app id and secret from the inventory.esb.salesinventory.token.* properties, so it
 * keeps its own cached token.
 */
package com.garlalin.yxy.order.infrastructure.esb;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class SalesInventoryEsbRequest extends BaseEsbRequest implements EnvironmentAware {
    private Environment env;

    @Override
    public String getTokenUrl() {
        return env.getProperty("inventory.esb.salesinventory.token.url");
    }

    @Override
    public String getTokenAppId() {
        return env.getProperty("inventory.esb.salesinventory.token.appid");
    }

    @Override
    public String getTokenAppSecret() {
        return env.getProperty("inventory.esb.salesinventory.token.appsecret");
    }

    @Override
    public void setEnvironment(Environment environment) {
        // Spring calls this as the EnvironmentAware callback; the getters above throw
        // NullPointerException if they run before it.
        env = environment;
    }
}
