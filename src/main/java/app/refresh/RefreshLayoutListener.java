/*
 * Marker type joining the refresh, load-more and state-change callbacks under one name.
 */
package app.refresh;

public interface RefreshLayoutListener extends OnRefreshLoadMoreListener, OnStateChangedListener {

}
