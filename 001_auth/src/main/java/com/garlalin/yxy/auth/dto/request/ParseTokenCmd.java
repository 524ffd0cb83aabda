package com.garlalin.yxy.auth.dto.request;

import com.garlalin.yxy.framework.dto.Command;

/**
 * Adds no fields; the parseToken body carries only what Command defines.
 */
public class ParseTokenCmd extends Command {
}
