/*
 * Interpolates matrices exactly as MatrixEvaluator does. Before that, it writes each fraction into
 * the shared ProgressHolder, so the holder's progress always reflects the latest evaluated point.
 */
package unnamed;

import android.graphics.Matrix;

import com.google.android.material.animation.MatrixEvaluator;

public final class ProgressMatrixEvaluator extends MatrixEvaluator {
    public final ProgressHolder holder;

    public ProgressMatrixEvaluator(ProgressHolder progressHolder) {
        this.holder = progressHolder;
    }

    @Override // com.google.android.material.animation.MatrixEvaluator, android.animation.TypeEvaluator
    public final Matrix evaluate(float f, Matrix matrix, Matrix matrix2) {
        this.holder.progress = f;
        return super.evaluate(f, matrix, matrix2);
    }
}
