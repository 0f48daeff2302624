// Stand-in for EasyHttp (com.github.getActivity:EasyHttp): only the members this app calls; not the original code.
package com.hjq.http.config;

/** The server requests go to. */
public interface IRequestServer extends IRequestHost {
}
