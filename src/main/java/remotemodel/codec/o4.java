package remotemodel.codec;

/** ModelState under its short name. */
public final class o4 extends ModelState {
}
