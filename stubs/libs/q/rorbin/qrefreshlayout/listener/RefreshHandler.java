/*
 * Stand-in for QRefreshLayout's q.rorbin.qrefreshlayout.listener.RefreshHandler: told when the
 * user pulls to refresh and when they pull past the end to load more.
 */
package q.rorbin.qrefreshlayout.listener;

import q.rorbin.qrefreshlayout.QRefreshLayout;

public interface RefreshHandler {

    void onRefresh(QRefreshLayout refresh);

    void onLoadMore(QRefreshLayout refresh);
}
