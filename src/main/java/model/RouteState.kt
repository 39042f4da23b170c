package model

/**
 * Steps of the link check drawn by RouteStateView: the check has not started, is running, or has
 * a result.
 */
enum class RouteState {
    Start,
    Check,
    Result
}
