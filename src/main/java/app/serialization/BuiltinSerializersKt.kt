/*
 * Exposes kotlinx.serialization serializers for primitives, unsigned numbers, Duration, Unit,
 * arrays and collections through public top-level and companion extension functions, so callers
 * see each one only as a KSerializer. The generic container factories take serializers for their
 * element, key or value types, so a composite serializer is built from its parts first. The
 * functions share no state, need no call order, and only nullableSerializer branches.
 */
package app.serialization

import kotlin.UByte
import kotlin.UInt
import kotlin.ULong
import kotlin.UShort
import kotlin.Unit
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.DurationSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.internal.a2_2
import kotlinx.serialization.internal.e0_2
import kotlinx.serialization.internal.f_2
import kotlinx.serialization.internal.h_2
import kotlinx.serialization.internal.i1_2
import kotlinx.serialization.internal.j0_2
import kotlinx.serialization.internal.k_2
import kotlinx.serialization.internal.l0_2
import kotlinx.serialization.internal.m1_2
import kotlinx.serialization.internal.o0_2
import kotlinx.serialization.internal.o_2
import kotlinx.serialization.internal.r1_2
import kotlinx.serialization.internal.t_2
import kotlinx.serialization.internal.u1_2
import kotlinx.serialization.internal.w0_2
import kotlinx.serialization.internal.x1_2
import kotlinx.serialization.internal.y_2

//// Builtins

public fun Boolean.Companion.booleanSerializer(): KSerializer<Boolean> {
    // Returns the BooleanSerializer object itself, so every call yields the same instance; the
    // other primitive factories below behave the same way with their own objects.
    return BooleanSerializer
}

public fun Byte.Companion.byteSerializer(): KSerializer<Byte> {
    return ByteSerializer
}

public fun Char.Companion.charSerializer(): KSerializer<Char> {
    return CharSerializer
}

public fun Double.Companion.doubleSerializer(): KSerializer<Double> {
    return DoubleSerializer
}

public fun Float.Companion.floatSerializer(): KSerializer<Float> {
    return FloatSerializer
}

public fun Int.Companion.intSerializer(): KSerializer<Int> {
    return IntSerializer
}

public fun Long.Companion.longSerializer(): KSerializer<Long> {
    return LongSerializer
}

public fun Short.Companion.shortSerializer(): KSerializer<Short> {
    return ShortSerializer
}

public fun String.Companion.stringSerializer(): KSerializer<String> {
    return StringSerializer
}

/**
 * Because the receiver is Duration.Companion, this is called as Duration.durationSerializer().
 */
public fun Duration.Companion.durationSerializer(): KSerializer<Duration> {
    return DurationSerializer
}

public fun <T : Any> contextualSerializer(
    kClass: KClass<T>,
    elementSerializer: KSerializer<*>
): KSerializer<T> {
    // kClass and elementSerializer are passed unchanged, in that order, to i1_2; nothing here
    // checks that elementSerializer fits T.
    return i1_2(
        kClass,
        elementSerializer
    )
}

public fun voidSerializer(): KSerializer<Void?> {
    // Void? can hold only null in Kotlin, so no non-null value can reach a serializer through this
    // type.
    return h_2.c
}

public fun byteArraySerializer(): KSerializer<ByteArray> {
    // Like the other primitive array factories, this takes no element serializer, because the
    // element type is fixed by the return type.
    return k_2.c
}

public fun charArraySerializer(): KSerializer<CharArray> {
    return o_2.c
}

public fun doubleArraySerializer(): KSerializer<DoubleArray> {
    return t_2.c
}

public fun floatArraySerializer(): KSerializer<FloatArray> {
    return y_2.c
}

public fun intArraySerializer(): KSerializer<IntArray> {
    return e0_2.c
}

public fun <E : Any> listSerializer(elementSerializer: KSerializer<E>): KSerializer<List<E>> {
    // E is bounded by Any, so a list with nullable elements cannot be described here and the
    // result is always typed List<E> of non-null E.
    return f_2(
        elementSerializer
    )
}

public fun longArraySerializer(): KSerializer<LongArray> {
    return o0_2.c
}

public fun <K, V> mapEntrySerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Map.Entry<K, V>> {
    // K and V have no Any bound, unlike listSerializer, so nullable keys or values are accepted;
    // the key serializer comes first.
    return MapEntrySerializer(
        keySerializer,
        valueSerializer
    )
}

public fun <K, V> hashMapSerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<HashMap<K, V>> {
    // The arguments are in the same key-then-value order as mapEntrySerializer, but the result is
    // typed as HashMap rather than as Map.
    return j0_2(
        keySerializer,
        valueSerializer
    )
}

public fun nothingSerializer(): KSerializer<Nothing> {
    // Nothing has no values, so this serializer can never be given an instance to encode.
    return w0_2.a
}

public fun <K, V> pairSerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Pair<K, V>> {
    // keySerializer handles Pair.first and valueSerializer handles Pair.second, despite the
    // map-style parameter names.
    return PairSerializer(
        keySerializer,
        valueSerializer
    )
}

public fun <E : Any> hashSetSerializer(elementSerializer: KSerializer<E>): KSerializer<HashSet<E>> {
    // As with listSerializer, the Any bound on E rules out nullable set elements.
    return l0_2(
        elementSerializer
    )
}

public fun shortArraySerializer(): KSerializer<ShortArray> {
    return m1_2.c
}

public fun <A, B, C> tripleSerializer(
    aSerializer: KSerializer<A>,
    bSerializer: KSerializer<B>,
    cSerializer: KSerializer<C>
): KSerializer<Triple<A, B, C>> {
    // The arguments map in order to Triple.first, second and third, and none of A, B or C is
    // bounded, so nullable components are allowed.
    return TripleSerializer(
        aSerializer,
        bSerializer,
        cSerializer
    )
}

public fun booleanArraySerializer(): KSerializer<BooleanArray> {
    return r1_2.c
}

/**
 * ExperimentalUnsignedTypes requires callers to opt in before they can use this factory or the two
 * unsigned array factories that follow.
 */
@ExperimentalUnsignedTypes
public fun uByteArraySerializer(): KSerializer<UByteArray> {
    return u1_2.c
}

@ExperimentalUnsignedTypes
public fun uIntArraySerializer(): KSerializer<UIntArray> {
    return x1_2.c
}

@ExperimentalUnsignedTypes
public fun uShortArraySerializer(): KSerializer<UShortArray> {
    return a2_2.c
}

@Suppress("UNCHECKED_CAST")
public fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> {
    // The unchecked cast is suppressed because KSerializer<T> and KSerializer<T?> are the same
    // type at runtime.
    return when {
        // A serializer whose descriptor is already nullable is returned as it is, so layers never
        // nest: IntSerializer is wrapped once, and calling this again on the wrapper returns that
        // wrapper unchanged.
        descriptor.isNullable -> this as KSerializer<T?>
        else -> NullableSerializer(this)
    }
}

public fun UByte.Companion.uByteSerializer(): KSerializer<UByte> {
    // As with the signed primitives, the UByteSerializer object is returned directly.
    return UByteSerializer
}

public fun UInt.Companion.uIntSerializer(): KSerializer<UInt> {
    return UIntSerializer
}

public fun ULong.Companion.uLongSerializer(): KSerializer<ULong> {
    return ULongSerializer
}

public fun UShort.Companion.uShortSerializer(): KSerializer<UShort> {
    return UShortSerializer
}

public fun Unit.unitSerializer(): KSerializer<Unit> {
    // The receiver is Unit itself rather than a companion, so the call reads
    // Unit.unitSerializer().
    return UnitSerializer
}
