// Stand-in for LeanCloud ChatKit's intent keys: only what this app calls; not the original code.
package cn.leancloud.chatkit.utils;

public class LCIMConstants {
    public static final String PEER_ID = "peer_id";
}
