/*
 * Produces random UUID strings, hyphens stripped, as ids.
 */
package com.garlalin.yxy.framework.jdbc.keygen;

import java.util.UUID;

public class UUIDKeyGenerator implements KeyGenerator {

    @Override
    public Object generateId() {
        // Leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("\\-", "");
    }
}
