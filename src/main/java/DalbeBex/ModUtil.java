/*
 * Holds one generic helper that returns null as any type T.
 */
package DalbeBex;

import javax.annotation.Nonnull;

public class ModUtil {

    @Nonnull
    public static <T> T _null() {
        return null;
    }
}
