package view

/**
 * What ViewWrapper adapts a View to; ViewWrapper implements no member, so it asks for none.
 */
interface ViewContract
