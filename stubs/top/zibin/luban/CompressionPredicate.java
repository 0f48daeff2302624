// Stand-in for Luban (top.zibin:Luban): only the members this app calls; not the original code.
package top.zibin.luban;

/** Tells whether an image path should be compressed; those that should not are handed back as they are. */
public interface CompressionPredicate {
    boolean apply(String path);
}
