/*
 * Holds one shared NamedHashFunction for the SHA-512 algorithm.
 */
package unnamed;

public abstract class HashingConstants {
    public static final NamedHashFunction SHA512 = new NamedHashFunction("SHA-512", "Hashing.sha512()");
}
