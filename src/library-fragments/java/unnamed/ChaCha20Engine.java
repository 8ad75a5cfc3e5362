/*
 * Builds the 16-word ChaCha20 block state from the key, a 32-bit block counter and a 96-bit nonce,
 * and reports a 12-byte nonce size to match.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Engine extends ChaCha20Base {
    @Override
    public final int[] createInitialState(int counter, int[] nonce) {
        if (nonce.length == 3) {
            int[] state = new int[16];
            int[] key = this.key;
            int[] sigma = SIGMA;
            // SIGMA's constants fill the first words, the eight key words follow, word 12 holds
            // the counter and words 13 to 15 the nonce; a two-word nonce is rejected as "a 64-bit
            // nonce".
            System.arraycopy(sigma, 0, state, 0, sigma.length);
            System.arraycopy(key, 0, state, sigma.length, 8);
            state[12] = counter;
            System.arraycopy(nonce, 0, state, 13, nonce.length);
            return state;
        }
        throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length * 32)}));
    }

    @Override
    public final int nonceSizeInBytes() {
        return 12;
    }

    public ChaCha20Engine(byte[] keyBytes, int initialCounter) throws InvalidKeyException {
        super(keyBytes, initialCounter);
    }
}
