package app.log;

/**
 * Global logging switch, also checked by ExceptionLogger on top of that class's own switch.
 */
public class LogFlags {

    /**
     on/off switch for logging
     */
    public static boolean enabled = true;

}
