// Stand-in for part of the analytics SDK renamed com.brasario.px.mobile (not served by any
// registry): only what this app calls.
package com.brasario.px.mobile;

/** How much BrasarioPX writes to the log. */
public enum LogLevel {
    /** Logs nothing. */
    NONE,
    /** Logs every call. */
    VERBOSE
}
