package com.elbetra.resellers;

/**
 * Data-binding variable ids. The ids are the ones the binding classes in app.databinding compare
 * in setVariable (names sorted alphabetically, _all = 0).
 */
public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int affiliate = 4;

  public static final int canRate = 5;

  public static final int cards = 6;

  public static final int certificate = 7;

  public static final int enabled = 8;

  public static final int handler = 9;

  public static final int invoice = 16;

  public static final int item = 20;

  public static final int listener = 21;

  public static final int news = 24;

  public static final int notification = 25;

  public static final int ticket = 32;

  public static final int title = 33;

  public static final int user = 35;

  public static final int viewModel = 41;

  /** The reply row (row_ticket_rate_answer) binds its reply as the item variable. */
  public static final int reply = item;

  /** The reply row binds its click listener as the listener variable. */
  public static final int replyClickListener = listener;
}
