package base

import app.ui.base.BaseFragment

/**
 * A content page of a tabbed screen.
 */
abstract class BaseContentFragment : BaseFragment()
