/*
 * Models a tree of class types: the root holds an array of ClassTypeChildren, and each child may
 * hold a nested array of the same type. Both classes override equals and hashCode because
 * data-class defaults compare Array properties by reference. The overrides compare contents
 * instead, so two separately parsed trees with equal content are equal.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult
import java.io.Serializable

data class ClassTypeRootBean(
    val data: Array<ClassTypeChildren>
) : RechargeResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ClassTypeRootBean

        // contentEquals compares element by element, calling ClassTypeChildren.equals on each
        // pair, which recurses into nested children.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    data class ClassTypeChildren(
        val children: Array<ClassTypeChildren>? = null,
        val typeEn: String?,
        val typeExtend: String?,
        val typeId: Int,
        val typeMid: Int,
        val typeName: String?,
        val typePid: Int,
        val typeSort: String?,
        val typeStatus: Boolean
    ) : Serializable {
        // typeExtend is not part of equality or hashing
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as ClassTypeChildren
            // Two null children arrays count as equal, but a null array never equals an empty one.
            if (children != null) {
                if (other.children == null) return false
                if (!children.contentEquals(other.children)) return false
            } else if (other.children != null) return false
            if (typeEn != other.typeEn) return false
            if (typeId != other.typeId) return false
            if (typeMid != other.typeMid) return false
            if (typeName != other.typeName) return false
            if (typePid != other.typePid) return false
            if (typeSort != other.typeSort) return false
            if (typeStatus != other.typeStatus) return false
            return true
        }

        override fun hashCode(): Int {
            // Mixes fields with the usual 31 multiplier in the same order that equals checks them,
            // leaving typeExtend out so equal objects hash alike.
            var result = children?.contentHashCode() ?: 0
            result = 31 * result + (typeEn?.hashCode() ?: 0)
            result = 31 * result + typeId
            result = 31 * result + typeMid
            result = 31 * result + (typeName?.hashCode() ?: 0)
            result = 31 * result + typePid
            result = 31 * result + (typeSort?.hashCode() ?: 0)
            result = 31 * result + typeStatus.hashCode()
            return result
        }
    }
}
