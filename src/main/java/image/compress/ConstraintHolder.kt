/*
 * Collects Compressor constraints in insertion order; getConstraints hands out the live list, not
 * a copy.
 */
package image.compress

import id.zelory.compressor.constraint.Constraint

class ConstraintHolder {
    private val constraints = mutableListOf<Constraint>()

    fun addConstraint(constraint: Constraint) {
        constraints.add(constraint)
    }

    fun getConstraints(): MutableList<Constraint> {
        return constraints
    }
}
