/*
 * Wraps a non-null TypeVariable as a key whose equality and hash depend only on its declaring
 * element and its name, not on the TypeVariable instance.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.lang.reflect.TypeVariable;

public final class TypeVariableKey {
    public final TypeVariable typeVariable;

    public TypeVariableKey(TypeVariable typeVariable) {
        this.typeVariable = Preconditions.checkNotNull(typeVariable);
    }

    public final boolean isSameVariable(TypeVariable typeVariable) {
        TypeVariable typeVariable2 = this.typeVariable;
        // Variables match only when the same class, method or constructor declares them under the
        // same name; for example, T on two different classes does not match.
        return typeVariable2.getGenericDeclaration().equals(typeVariable.getGenericDeclaration()) && typeVariable2.getName().equals(typeVariable.getName());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeVariableKey) {
            return isSameVariable(((TypeVariableKey) obj).typeVariable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TypeVariable typeVariable = this.typeVariable;
        // Hashes the same two parts that equals compares, so equal keys always hash alike.
        return Objects.hashCode(typeVariable.getGenericDeclaration(), typeVariable.getName());
    }

    @Override
    public final String toString() {
        return this.typeVariable.toString();
    }
}
