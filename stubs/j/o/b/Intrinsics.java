// Stands in for kotlin.jvm.internal.Intrinsics under the package the decompiled code imports it from;
// the members are g_2's.
package j.o.b;

public final class Intrinsics extends g_2 {
}
