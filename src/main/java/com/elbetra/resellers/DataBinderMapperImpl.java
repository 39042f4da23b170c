/*
 * Turns an Android layout resource id plus an inflated, tagged view into the binding object for
 * that layout, and answers two reverse queries: a view tag string back to its layout id, and a BR
 * variable id back to its name. getDataBinder converts the layout id to a dense index from 1 to
 * 139 through layoutIdToIndex, refuses a view without a tag, then uses the index to pick one of
 * three factory methods and a case within it. Each case compares the view's tag with one fixed
 * string before building the binding. getLayoutId and convertBrIdToString read two nested lookup
 * tables that are filled the first time they are used. The index table, the case labels and the
 * tag table all describe the same 139 layouts, so a layout has to be entered consistently in all
 * three.
 */
package com.elbetra.resellers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountBinding;
import app.databinding.AccountStatementBinding;
import app.databinding.AccountSubscriptionBinding;
import app.databinding.AccountSubscriptionBinding2;
import app.databinding.AccountTypeBinding;
import app.databinding.AccountTypeBinding2;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.AffiliateBatchBinding;
import app.databinding.AffiliateGroupBinding;
import app.databinding.AffiliateGroupItemBinding;
import app.databinding.AffiliateItemBinding;
import app.databinding.AffiliatesBinding;
import app.databinding.AppBarContentBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.AuditListBinding;
import app.databinding.BusinessCardBinding;
import app.databinding.CallStatusBinding;
import app.databinding.CardHomePrepaidBinding;
import app.databinding.CardOrderItemBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatNoteBinding;
import app.databinding.CheckoutSummaryBinding;
import app.databinding.ComposeToolbarBinding;
import app.databinding.ComposeToolbarBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConnectionStatusBinding;
import app.databinding.ContactChatBinding;
import app.databinding.CreateUserBinding;
import app.databinding.CustomerInfoBinding;
import app.databinding.CustomerProfileBinding;
import app.databinding.DateRangeBinding;
import app.databinding.DepositTransferBinding;
import app.databinding.DialogBatchEditBinding;
import app.databinding.EditTextRowBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding5;
import app.databinding.FaqSearchBinding;
import app.databinding.FilterFormBinding;
import app.databinding.FilterSessionBinding;
import app.databinding.FragmentUserFilterBinding;
import app.databinding.FragmentUsersBinding;
import app.databinding.FreeCallOptionBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.InvoiceFilterBinding;
import app.databinding.InvoicePaymentBinding;
import app.databinding.IqInputBinding;
import app.databinding.ItemAuditBinding;
import app.databinding.ItemNeededCardBinding;
import app.databinding.ItemUsersErrorBinding;
import app.databinding.LatestNewsBinding;
import app.databinding.LatestNewsItemBinding;
import app.databinding.LinkDataHistoryBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.LoginBinding;
import app.databinding.MainTabsBinding;
import app.databinding.NeededCardBinding3;
import app.databinding.NeededCardsBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.OptionButtonBinding;
import app.databinding.PasswordChangeBindingImpl;
import app.databinding.PasswordConfirmBinding;
import app.databinding.PasswordFieldBinding2;
import app.databinding.PrepaidCardOrderBinding2;
import app.databinding.PrepaidNeedItemBinding;
import app.databinding.PrepaidOrdersBinding;
import app.databinding.PrepayCardBinding;
import app.databinding.PrepayCardBinding2;
import app.databinding.PrepayFiltersBinding;
import app.databinding.PrepayItemBinding;
import app.databinding.PriceItemBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RefillCardBinding;
import app.databinding.RefillSheetBinding;
import app.databinding.RefreshBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.ResetCancelDialogBinding;
import app.databinding.RouteStateScanBinding;
import app.databinding.RowBusinessPrepaidOrderSubscriptionBinding;
import app.databinding.RowPriceForUserBinding;
import app.databinding.ScanDevicesBinding;
import app.databinding.SearchInputBinding;
import app.databinding.SessionCardBinding;
import app.databinding.SessionDetailBinding;
import app.databinding.SettingsBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SublistItemBinding;
import app.databinding.SublistItemBindingImpl;
import app.databinding.SubscriptionsReportBinding;
import app.databinding.SupportTicketBinding;
import app.databinding.SwipeListBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TextBinding;
import app.databinding.TicketCategoryBinding2;
import app.databinding.TicketDetailBinding;
import app.databinding.TicketDetailBinding2;
import app.databinding.TicketFormBinding;
import app.databinding.ItemUpdatedTicketBinding;
import app.databinding.TicketItemBinding;
import app.databinding.TicketListBinding;
import app.databinding.TicketListBinding2;
import app.databinding.TicketReplyBinding2;
import app.databinding.TicketResponseItemBinding;
import app.databinding.TowerPhoneBindingImpl;
import app.databinding.TrafficSessionBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserCardBinding2;
import app.databinding.UserDetailBinding;
import app.databinding.UserDetailBinding2;
import app.databinding.UserDetailBinding3;
import app.databinding.UserErrorBinding;
import app.databinding.UserFilterBinding;
import app.databinding.UserInvoiceBinding;
import app.databinding.UserInvoiceItemBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserItemBinding2;
import app.databinding.UserItemBinding3;
import app.databinding.UserLinkTestBinding;
import app.databinding.UserLinkTestBindingImpl;
import app.databinding.UserListBinding;
import app.databinding.UserMoreBinding;
import app.databinding.CertificateHeaderBinding;
import app.databinding.UserTypeSheetBinding;
import app.databinding.UsersBinding;
import app.databinding.UsersFilterBinding;
import app.databinding.UsersHomeBinding;
import app.databinding.UsersInvoiceBinding;
import app.databinding.UsersListBinding;
import app.databinding.UsersListBinding2;
import app.databinding.UsersListBinding3;
import app.databinding.UsersSwipeListBinding;
import app.databinding.ViewToggleBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding2;

/**
 * Holds no instance fields; every table is static and filled once per class load, so any number of
 * instances share them. An unknown layout id, or an index with no matching case, ends in a null
 * result. A known layout whose view has a missing or wrong tag ends in an exception instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are dense indices. Indices start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 is free to mean "not handled here". The
   * initial capacity of 139 equals the number of puts below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(139);

  static {
    // Index 1 opens the first group of fifty: (1 - 1) / 50 = 0, so getDataBinder hands it to
    // createBindingsFirst. Case 1 there must expect this same layout's tag string.
    layoutIdToIndex.put(R.layout.activity_dashboard, 1);

    // Each R.layout id is put once. A second put with an existing key would silently replace the
    // earlier index, and the first layout would then reach the wrong case.
    layoutIdToIndex.put(R.layout.activity_login, 2);

    // SparseIntArray keeps its keys sorted by itself, so the order of these puts does not affect
    // lookups. Listing them by ascending index keeps them easy to check against the case labels.
    layoutIdToIndex.put(R.layout.activity_settings, 3);

    // Index 4 is the only link between R.layout.activity_tickets_rate and case 4 in
    // createBindingsFirst. The binding class built there is chosen by that case, not by any name
    // matching.
    layoutIdToIndex.put(R.layout.activity_tickets_rate, 4);

    layoutIdToIndex.put(R.layout.activity_toolbar_fragment, 5);

    layoutIdToIndex.put(R.layout.activity_user_password, 6);

    layoutIdToIndex.put(R.layout.activity_web_view, 7);

    layoutIdToIndex.put(R.layout.adapter_affiliates, 8);

    layoutIdToIndex.put(R.layout.adapter_card_prices, 9);

    layoutIdToIndex.put(R.layout.adapter_search_autocomplete, 10);

    layoutIdToIndex.put(R.layout.bottom_sheet_affiliates, 11);

    layoutIdToIndex.put(R.layout.card_home_news, 12);

    layoutIdToIndex.put(R.layout.card_home_prepaid, 13);

    layoutIdToIndex.put(R.layout.card_home_updated, 14);

    layoutIdToIndex.put(R.layout.dialog_batch_number, 15);

    layoutIdToIndex.put(R.layout.dialog_deposit_password, 16);

    layoutIdToIndex.put(R.layout.dialog_filter_account_statement, 17);

    layoutIdToIndex.put(R.layout.dialog_filter_all_users, 18);

    layoutIdToIndex.put(R.layout.dialog_filter_audit, 19);

    layoutIdToIndex.put(R.layout.dialog_filter_invoices, 20);

    layoutIdToIndex.put(R.layout.dialog_filter_search_business, 21);

    layoutIdToIndex.put(R.layout.dialog_filter_sessions, 22);

    layoutIdToIndex.put(R.layout.dialog_filter_ticket_support, 23);

    layoutIdToIndex.put(R.layout.dialog_message, 24);

    // Index 25: (25 - 1) / 50 = 0, so this layout is still served by the first factory method.
    layoutIdToIndex.put(R.layout.dialog_ticket_rate, 25);

    layoutIdToIndex.put(R.layout.edit_card, 26);

    layoutIdToIndex.put(R.layout.fragment_account_statement, 27);

    layoutIdToIndex.put(R.layout.fragment_affiliate_audit_log, 28);

    layoutIdToIndex.put(R.layout.fragment_announcements, 29);

    layoutIdToIndex.put(R.layout.fragment_business_affiliate, 30);

    layoutIdToIndex.put(R.layout.fragment_business_incentive_programs, 31);

    layoutIdToIndex.put(R.layout.fragment_business_make_order, 32);

    layoutIdToIndex.put(R.layout.fragment_business_prepaid_needed, 33);

    layoutIdToIndex.put(R.layout.fragment_business_prepaid_orders, 34);

    layoutIdToIndex.put(R.layout.fragment_business_prices, 35);

    layoutIdToIndex.put(R.layout.fragment_business_search, 36);

    layoutIdToIndex.put(R.layout.fragment_business_transfer_balance, 37);

    layoutIdToIndex.put(R.layout.fragment_change_account, 38);

    layoutIdToIndex.put(R.layout.fragment_check_and_create_customer, 39);

    layoutIdToIndex.put(R.layout.fragment_create_ticket, 40);

    layoutIdToIndex.put(R.layout.fragment_create_user_deposit, 41);

    layoutIdToIndex.put(R.layout.fragment_create_user_prepaid, 42);

    layoutIdToIndex.put(R.layout.fragment_create_user_test, 43);

    layoutIdToIndex.put(R.layout.fragment_dashboard, 44);

    layoutIdToIndex.put(R.layout.fragment_free_call, 45);

    layoutIdToIndex.put(R.layout.fragment_invoice_payment, 46);

    layoutIdToIndex.put(R.layout.fragment_link_state, 47);

    layoutIdToIndex.put(R.layout.fragment_news, 48);

    layoutIdToIndex.put(R.layout.fragment_news_details, 49);

    // Index 50 is the last one in the first group: (50 - 1) / 50 = 0.
    layoutIdToIndex.put(R.layout.fragment_notifications, 50);

    // Index 51 starts the second group: (51 - 1) / 50 = 1, so it goes to createBindingsSecond
    // rather than createBindingsFirst.
    layoutIdToIndex.put(R.layout.fragment_recycler_view, 51);

    layoutIdToIndex.put(R.layout.fragment_refill_deposit, 52);

    layoutIdToIndex.put(R.layout.fragment_refill_prepaid, 53);

    layoutIdToIndex.put(R.layout.fragment_report_affiliate_group, 54);

    layoutIdToIndex.put(R.layout.fragment_report_my_account, 55);

    layoutIdToIndex.put(R.layout.fragment_report_subscriptions, 56);

    layoutIdToIndex.put(R.layout.fragment_report_test_usage, 57);

    layoutIdToIndex.put(R.layout.fragment_support_chat, 58);

    layoutIdToIndex.put(R.layout.fragment_support_faq, 59);

    layoutIdToIndex.put(R.layout.fragment_support_faq_details, 60);

    layoutIdToIndex.put(R.layout.fragment_support_link, 61);

    layoutIdToIndex.put(R.layout.fragment_support_requests, 62);

    layoutIdToIndex.put(R.layout.fragment_support_tickets, 63);

    layoutIdToIndex.put(R.layout.fragment_ticket_article, 64);

    layoutIdToIndex.put(R.layout.fragment_ticket_categories, 65);

    layoutIdToIndex.put(R.layout.fragment_ticket_details, 66);

    layoutIdToIndex.put(R.layout.fragment_traffic_details, 67);

    layoutIdToIndex.put(R.layout.fragment_user_account, 68);

    layoutIdToIndex.put(R.layout.fragment_user_details, 69);

    layoutIdToIndex.put(R.layout.fragment_user_link_data, 70);

    layoutIdToIndex.put(R.layout.fragment_user_link_test_history, 71);

    layoutIdToIndex.put(R.layout.fragment_user_payments, 72);

    layoutIdToIndex.put(R.layout.fragment_user_sessions, 73);

    layoutIdToIndex.put(R.layout.fragment_user_subscription, 74);

    // Index 75: (75 - 1) / 50 = 1, in the middle of the second group.
    layoutIdToIndex.put(R.layout.fragment_users, 75);

    layoutIdToIndex.put(R.layout.fragment_users_all, 76);

    layoutIdToIndex.put(R.layout.fragment_users_error, 77);

    layoutIdToIndex.put(R.layout.fragment_users_invoice, 78);

    layoutIdToIndex.put(R.layout.fragment_users_sessions, 79);

    layoutIdToIndex.put(R.layout.fragment_users_test, 80);

    layoutIdToIndex.put(R.layout.fragment_viewpager, 81);

    layoutIdToIndex.put(R.layout.fragment_web_view, 82);

    layoutIdToIndex.put(R.layout.header_navigation, 83);

    layoutIdToIndex.put(R.layout.layout_needed_prepaid_card_empty, 84);

    layoutIdToIndex.put(R.layout.layout_network_error, 85);

    layoutIdToIndex.put(R.layout.layout_resizeable_empty, 86);

    layoutIdToIndex.put(R.layout.layout_users_empty, 87);

    layoutIdToIndex.put(R.layout.row_affiliate_group, 88);

    layoutIdToIndex.put(R.layout.row_audit, 89);

    layoutIdToIndex.put(R.layout.row_business_prepaid_order, 90);

    layoutIdToIndex.put(R.layout.row_business_prepaid_order_subscription, 91);

    layoutIdToIndex.put(R.layout.row_business_prepay, 92);

    layoutIdToIndex.put(R.layout.row_business_statement, 93);

    layoutIdToIndex.put(R.layout.row_change_account, 94);

    layoutIdToIndex.put(R.layout.row_date_label, 95);

    layoutIdToIndex.put(R.layout.row_home_users, 96);

    layoutIdToIndex.put(R.layout.row_link_test_history, 97);

    layoutIdToIndex.put(R.layout.row_make_order, 98);

    layoutIdToIndex.put(R.layout.row_news, 99);

    // Index 100 closes the second group, since 99 / 50 = 1. Index 101 on the next put is the first
    // to reach the third method.
    layoutIdToIndex.put(R.layout.row_notification, 100);

    // Index 101: (101 - 1) / 50 = 2, so this layout and every later one are handled by
    // createBindingsThird.
    layoutIdToIndex.put(R.layout.row_prepaid_need, 101);

    layoutIdToIndex.put(R.layout.row_prepaid_needed_card, 102);

    layoutIdToIndex.put(R.layout.row_prepaid_needed_item, 103);

    layoutIdToIndex.put(R.layout.row_price_for_user, 104);

    layoutIdToIndex.put(R.layout.row_price_for_user_header, 105);

    layoutIdToIndex.put(R.layout.row_single_user, 106);

    layoutIdToIndex.put(R.layout.row_subscription, 107);

    layoutIdToIndex.put(R.layout.row_support_faq_item, 108);

    layoutIdToIndex.put(R.layout.row_support_free_call, 109);

    layoutIdToIndex.put(R.layout.row_support_phone, 110);

    layoutIdToIndex.put(R.layout.row_ticket, 111);

    layoutIdToIndex.put(R.layout.row_ticket_add, 112);

    layoutIdToIndex.put(R.layout.row_ticket_category, 113);

    layoutIdToIndex.put(R.layout.row_ticket_comment, 114);

    layoutIdToIndex.put(R.layout.row_ticket_header, 115);

    layoutIdToIndex.put(R.layout.row_ticket_rate_answer, 116);

    layoutIdToIndex.put(R.layout.row_user_card, 117);

    layoutIdToIndex.put(R.layout.row_user_count, 118);

    layoutIdToIndex.put(R.layout.row_user_invoice_card, 119);

    layoutIdToIndex.put(R.layout.row_user_invoice_list, 120);

    layoutIdToIndex.put(R.layout.row_user_list, 121);

    layoutIdToIndex.put(R.layout.row_user_list_filter, 122);

    layoutIdToIndex.put(R.layout.row_user_status_child, 123);

    layoutIdToIndex.put(R.layout.row_user_status_parent, 124);

    layoutIdToIndex.put(R.layout.row_users_completed_session, 125);

    layoutIdToIndex.put(R.layout.row_users_date, 126);

    layoutIdToIndex.put(R.layout.row_users_error_card, 127);

    layoutIdToIndex.put(R.layout.row_users_error_list, 128);

    layoutIdToIndex.put(R.layout.row_users_test, 129);

    layoutIdToIndex.put(R.layout.row_users_traffic, 130);

    layoutIdToIndex.put(R.layout.sheet_create_user, 131);

    layoutIdToIndex.put(R.layout.sheet_invoice_more, 132);

    layoutIdToIndex.put(R.layout.sheet_list, 133);

    layoutIdToIndex.put(R.layout.sheet_refill_dialog, 134);

    layoutIdToIndex.put(R.layout.sheet_user_date, 135);

    layoutIdToIndex.put(R.layout.sheet_user_more, 136);

    layoutIdToIndex.put(R.layout.sheet_user_status, 137);

    layoutIdToIndex.put(R.layout.view_edit_iq, 138);

    // 139 is the highest index: 138 / 50 = 2. Any index from 140 to 150 would still select
    // createBindingsThird but would need its own case there. An index of 151 or more would select
    // no case in getDataBinder at all.
    layoutIdToIndex.put(R.layout.view_password_field, 139);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a new list holding a new mapper instance. Nothing from earlier calls is
    // reused.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is missing from the table reads back as 0. That fails the test below and leads
    // straight to the final null return, so no factory method sees it.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. An untagged view passed with an unknown
      // layout id therefore returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag stops the call here, before any factory method runs. A tag that is present
        // but wrong is rejected later, inside the matching case, with an IllegalArgumentException
        // that names the layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50 land here. For example, 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0.
        case 0:  {
          return createBindingsFirst(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 land here. For example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 =
        // 1.
        case 1:  {
          return createBindingsSecond(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150 land here. Only 101 to 139 are present in the table, and 139 gives
        // 138 / 50 = 2.
        case 2:  {
          return createBindingsThird(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id absent from layoutIdToIndex, or for an index whose group has no
    // case in the switch above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty or null array is handled before the table is read, which guarantees that views[0]
    // below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table lookup as in the single-view overload, with the same meaning of 0 for
    // an unknown layout.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws
        // instead of returning.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the checks above ends here. This overload returns null for every
    // layout in the table and constructs no binding.
    return null;
  }

  /**
   * Inverse of the tags checked above: "layout/<layout name>_0" gives that layout's id, any other
   * tag (or null) gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps InnerLayoutIdLookup untouched for a null tag. If nothing else has
    // read that class yet, its table is still not built after this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, which fills all
    // 139 entries; later calls reuse the filled map. Matching is exact string equality, so
    // "layout/fragment_news_0" gives R.layout.fragment_news while "layout/fragment_news_1" gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException. The conditional turns a missing
    // key into 0 before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** Name of a BR variable id, or null for an id that is not one. */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. The ids are sparse: 4 returns "affiliate",
    // while 2 and 3 have no entry and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles indices 1 to 50. Each case compares the tag with the one string that
   * InnerLayoutIdLookup maps back to the same layout. A match constructs the binding from the
   * component and the view. A mismatch throws an IllegalArgumentException that includes the tag
   * received.
   */
  private final ViewDataBinding createBindingsFirst(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch runs on the index taken from layoutIdToIndex, not on the R.layout id. Each case
    // label must therefore equal the value put for its layout.
    switch(localizedLayoutId) {
      // Index 1 is the value stored for R.layout.activity_dashboard, so only a view passed with
      // that layout id reaches this case.
      case  1: {
        // equals is called on the string constant, so a tag that is not a String fails the
        // comparison and leads to the throw below, not to a ClassCastException.
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        // Reached when the layout id matched but the tag did not. For example, a view tagged
        // "layout/activity_login_0" but passed with R.layout.activity_dashboard ends here.
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // The tag string and index 4, not the binding's class name, tie this case to
      // activity_tickets_rate. getLayoutId maps the same string back to
      // R.layout.activity_tickets_rate.
      case  4: {
        if ("layout/activity_tickets_rate_0".equals(tag)) {
          return new TicketListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tickets_rate is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_toolbar_fragment_0".equals(tag)) {
          return new AppBarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toolbar_fragment is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_user_password_0".equals(tag)) {
          return new PasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_password is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/adapter_affiliates_0".equals(tag)) {
          return new AffiliateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_affiliates is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/adapter_card_prices_0".equals(tag)) {
          return new BusinessCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_card_prices is invalid. Received: " + tag);
      }
      // Case labels are plain int comparisons. If either the label 10 or the put for
      // R.layout.adapter_search_autocomplete changed alone, this layout would reach a different
      // case and throw on its tag.
      case  10: {
        if ("layout/adapter_search_autocomplete_0".equals(tag)) {
          return new UserItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_autocomplete is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/bottom_sheet_affiliates_0".equals(tag)) {
          return new AffiliatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_affiliates is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/card_home_news_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_home_news is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/card_home_prepaid_0".equals(tag)) {
          return new CardHomePrepaidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_home_prepaid is invalid. Received: " + tag);
      }
      // The comparison is whole-string and case-sensitive. A tag of "layout/card_home_updated_0"
      // with any extra or changed character fails and throws.
      case  14: {
        if ("layout/card_home_updated_0".equals(tag)) {
          return new TicketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_home_updated is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_batch_number_0".equals(tag)) {
          return new DialogBatchEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_number is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_deposit_password_0".equals(tag)) {
          return new PasswordConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_password is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_filter_account_statement_0".equals(tag)) {
          return new AccountStatementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_account_statement is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_filter_all_users_0".equals(tag)) {
          return new FilterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_all_users is invalid. Received: " + tag);
      }
      // The message concatenates the tag, so a non-String tag appears through its toString output,
      // and a null would print as "null". A null tag never reaches this point, though, because
      // getDataBinder throws first.
      case  19: {
        if ("layout/dialog_filter_audit_0".equals(tag)) {
          return new UsersFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_audit is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_filter_invoices_0".equals(tag)) {
          return new InvoiceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_invoices is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_filter_search_business_0".equals(tag)) {
          return new PrepayFiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_search_business is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_filter_sessions_0".equals(tag)) {
          return new FilterSessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_sessions is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_filter_ticket_support_0".equals(tag)) {
          return new TicketDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_ticket_support is invalid. Received: " + tag);
      }
      // Every case in all three methods expects a different tag string. That keeps getLayoutId's
      // reverse map one-to-one; if two cases shared a string, the map could return only one of
      // their layouts.
      case  24: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_ticket_rate_0".equals(tag)) {
          return new SupportTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticket_rate is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/edit_card_0".equals(tag)) {
          return new EditTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_card is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_account_statement_0".equals(tag)) {
          return new AffiliateBatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statement is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_affiliate_audit_log_0".equals(tag)) {
          return new AuditListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affiliate_audit_log is invalid. Received: " + tag);
      }
      // The binding constructor runs only after the tag test passes. On a mismatch no binding
      // object is created before the exception.
      case  29: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_business_affiliate_0".equals(tag)) {
          return new PrepayCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_affiliate is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_business_incentive_programs_0".equals(tag)) {
          return new ChatNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_incentive_programs is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_business_make_order_0".equals(tag)) {
          return new CheckoutSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_make_order is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_business_prepaid_needed_0".equals(tag)) {
          return new NeededCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_prepaid_needed is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_business_prepaid_orders_0".equals(tag)) {
          return new PrepaidOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_prepaid_orders is invalid. Received: " + tag);
      }
      // Index 35: (35 - 1) / 50 = 0, so this case is reachable only through createBindingsFirst.
      case  35: {
        if ("layout/fragment_business_prices_0".equals(tag)) {
          return new UsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_prices is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_business_search_0".equals(tag)) {
          return new UserListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_search is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_business_transfer_balance_0".equals(tag)) {
          return new DepositTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_transfer_balance is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_change_account_0".equals(tag)) {
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_account is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_check_and_create_customer_0".equals(tag)) {
          return new CustomerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_and_create_customer is invalid. Received: " + tag);
      }
      // Index 40 comes from the put for R.layout.fragment_create_ticket. The expected tag is that
      // layout's name between "layout/" and "_0".
      case  40: {
        if ("layout/fragment_create_ticket_0".equals(tag)) {
          return new TicketFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ticket is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_create_user_deposit_0".equals(tag)) {
          return new AccountSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_user_deposit is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_create_user_prepaid_0".equals(tag)) {
          return new PrepayCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_user_prepaid is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_create_user_test_0".equals(tag)) {
          return new CreateUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_user_test is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new ListScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      // Whatever the constructor throws propagates unchanged through getDataBinder. This method
      // catches nothing.
      case  45: {
        if ("layout/fragment_free_call_0".equals(tag)) {
          return new CallStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_call is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_invoice_payment_0".equals(tag)) {
          return new UsersInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_link_state_0".equals(tag)) {
          return new RouteStateScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_state is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new UsersListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      // Index 49: (49 - 1) / 50 = 0, one below the end of this method's range.
      case  49: {
        if ("layout/fragment_news_details_0".equals(tag)) {
          return new LatestNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
      }
      // Index 50 is the last index this method handles. Index 51 is routed to createBindingsSecond
      // by (51 - 1) / 50 = 1.
      case  50: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new UsersListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
    }
    // Every index from 1 to 50 in layoutIdToIndex has a case above, so for table indices this
    // return is reached only if a case were removed or a label changed.
    return null;
  }

  /**
   * Handles indices 51 to 100 in the same way as createBindingsFirst: a tag test per case, then
   * either a new binding or an IllegalArgumentException. It is reached only when (index - 1) / 50
   * equals 1.
   */
  private final ViewDataBinding createBindingsSecond(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // An index outside 51 to 100 matches no case here and falls through to the null return.
    switch(localizedLayoutId) {
      // Index 51 opens this method's range, since (51 - 1) / 50 = 1. The tag must be exactly
      // "layout/fragment_recycler_view_0".
      case  51: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_refill_deposit_0".equals(tag)) {
          return new AccountSubscriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refill_deposit is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_refill_prepaid_0".equals(tag)) {
          return new RefillCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refill_prepaid is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_report_affiliate_group_0".equals(tag)) {
          return new AffiliateGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_affiliate_group is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_report_my_account_0".equals(tag)) {
          return new SubscriptionsReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_my_account is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_report_subscriptions_0".equals(tag)) {
          return new AccountTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_subscriptions is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_report_test_usage_0".equals(tag)) {
          return new RefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_test_usage is invalid. Received: " + tag);
      }
      // Index 58: (58 - 1) / 50 = 1. This layout is matched only through the second factory
      // method.
      case  58: {
        if ("layout/fragment_support_chat_0".equals(tag)) {
          return new ChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_chat is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_support_faq_0".equals(tag)) {
          return new FaqSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_faq is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_support_faq_details_0".equals(tag)) {
          return new ArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_faq_details is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_support_link_0".equals(tag)) {
          return new ScanDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_link is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_support_requests_0".equals(tag)) {
          return new ContactChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_requests is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_support_tickets_0".equals(tag)) {
          return new TicketListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_tickets is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_ticket_article_0".equals(tag)) {
          return new ComposeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_article is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_ticket_categories_0".equals(tag)) {
          return new ComposeToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_categories is invalid. Received: " + tag);
      }
      // The tag string ties index 66 to fragment_ticket_details. The binding built here is chosen
      // by this case alone.
      case  66: {
        if ("layout/fragment_ticket_details_0".equals(tag)) {
          return new FragmentUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_traffic_details_0".equals(tag)) {
          return new TrafficSessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_details is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_user_account_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_account is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_user_details_0".equals(tag)) {
          return new CustomerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_user_link_data_0".equals(tag)) {
          return new UserLinkTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_link_data is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_user_link_test_history_0".equals(tag)) {
          return new LinkDataHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_link_test_history is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_user_payments_0".equals(tag)) {
          return new UserDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_payments is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_user_sessions_0".equals(tag)) {
          return new SessionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_sessions is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_user_subscription_0".equals(tag)) {
          return new UserDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_subscription is invalid. Received: " + tag);
      }
      // Index 75 is the value for R.layout.fragment_users, and getLayoutId maps
      // "layout/fragment_users_0" back to that same id.
      case  75: {
        if ("layout/fragment_users_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_users_all_0".equals(tag)) {
          return new UserFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_all is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_users_error_0".equals(tag)) {
          return new UsersSwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_error is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_users_invoice_0".equals(tag)) {
          return new UsersListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_invoice is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_users_sessions_0".equals(tag)) {
          return new FragmentUserFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_sessions is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_users_test_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_test is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // The string checked here has to match the key put for R.layout.header_navigation in
      // InnerLayoutIdLookup, or the two lookups would disagree.
      case  83: {
        if ("layout/header_navigation_0".equals(tag)) {
          return new CertificateHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_navigation is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/layout_needed_prepaid_card_empty_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_needed_prepaid_card_empty is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/layout_network_error_0".equals(tag)) {
          return new ConnectionStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/layout_resizeable_empty_0".equals(tag)) {
          return new EmptyStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_resizeable_empty is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/layout_users_empty_0".equals(tag)) {
          return new EmptyStateBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_users_empty is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/row_affiliate_group_0".equals(tag)) {
          return new AffiliateGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_affiliate_group is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/row_audit_0".equals(tag)) {
          return new ItemAuditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_audit is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/row_business_prepaid_order_0".equals(tag)) {
          return new PrepaidCardOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_business_prepaid_order is invalid. Received: " + tag);
      }
      // The longest tag in this method is still compared in full. A view tagged
      // "layout/row_business_prepaid_order_0" would fail here, because that string belongs to
      // index 90.
      case  91: {
        if ("layout/row_business_prepaid_order_subscription_0".equals(tag)) {
          return new RowBusinessPrepaidOrderSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_business_prepaid_order_subscription is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/row_business_prepay_0".equals(tag)) {
          return new PrepayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_business_prepay is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/row_business_statement_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_business_statement is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/row_change_account_0".equals(tag)) {
          return new AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_change_account is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/row_date_label_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_date_label is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/row_home_users_0".equals(tag)) {
          return new UsersHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_users is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/row_link_test_history_0".equals(tag)) {
          return new UserLinkTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_link_test_history is invalid. Received: " + tag);
      }
      // Index 98: (98 - 1) / 50 = 1, so this case belongs to the second method and not to the
      // third.
      case  98: {
        if ("layout/row_make_order_0".equals(tag)) {
          return new CardOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_make_order is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/row_news_0".equals(tag)) {
          return new LatestNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news is invalid. Received: " + tag);
      }
      // Index 100 is the last index here: 99 / 50 = 1. Index 101 moves to createBindingsThird.
      case  100: {
        if ("layout/row_notification_0".equals(tag)) {
          return new NotificationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
    }
    // Each index from 51 to 100 in the table has a case above, so table indices do not reach this
    // return.
    return null;
  }

  /**
   * Handles indices 101 to 139. It is reached when (index - 1) / 50 equals 2, which also covers
   * 140 to 150; those indices have no case here.
   */
  private final ViewDataBinding createBindingsThird(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Any index in 140 to 150 falls through this switch to the null return, because the table
    // stops at 139.
    switch(localizedLayoutId) {
      // Index 101 starts this range: (101 - 1) / 50 = 2. The expected tag is
      // "layout/row_prepaid_need_0".
      case  101: {
        if ("layout/row_prepaid_need_0".equals(tag)) {
          return new PrepaidNeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_prepaid_need is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/row_prepaid_needed_card_0".equals(tag)) {
          return new ItemNeededCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_prepaid_needed_card is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/row_prepaid_needed_item_0".equals(tag)) {
          return new NeededCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_prepaid_needed_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/row_price_for_user_0".equals(tag)) {
          return new RowPriceForUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_for_user is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/row_price_for_user_header_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_for_user_header is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/row_single_user_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_single_user is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/row_subscription_0".equals(tag)) {
          return new AccountTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/row_support_faq_item_0".equals(tag)) {
          return new ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_support_faq_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/row_support_free_call_0".equals(tag)) {
          return new FreeCallOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_support_free_call is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/row_support_phone_0".equals(tag)) {
          return new TowerPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_support_phone is invalid. Received: " + tag);
      }
      // The expected tag is "layout/row_ticket_0". A tag such as "layout/row_ticket_add_0" shares
      // its start but fails the whole-string test; it belongs to index 112.
      case  111: {
        if ("layout/row_ticket_0".equals(tag)) {
          return new TicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/row_ticket_add_0".equals(tag)) {
          return new SearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_add is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/row_ticket_category_0".equals(tag)) {
          return new TicketCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_category is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/row_ticket_comment_0".equals(tag)) {
          return new TicketResponseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_comment is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/row_ticket_header_0".equals(tag)) {
          return new ItemUpdatedTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_header is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/row_ticket_rate_answer_0".equals(tag)) {
          return new TicketReplyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_rate_answer is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/row_user_card_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_card is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/row_user_count_0".equals(tag)) {
          return new ViewToggleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_count is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/row_user_invoice_card_0".equals(tag)) {
          return new UserInvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_invoice_card is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/row_user_invoice_list_0".equals(tag)) {
          return new UserInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_invoice_list is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/row_user_list_0".equals(tag)) {
          return new UserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/row_user_list_filter_0".equals(tag)) {
          return new RadioOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_list_filter is invalid. Received: " + tag);
      }
      // Indices 123 and 124 are separate cases with separate tags, so a child-row view and a
      // parent-row view each reach only their own case.
      case  123: {
        if ("layout/row_user_status_child_0".equals(tag)) {
          return new SublistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_status_child is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/row_user_status_parent_0".equals(tag)) {
          return new SublistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_status_parent is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/row_users_completed_session_0".equals(tag)) {
          return new OptionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_completed_session is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/row_users_date_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_date is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/row_users_error_card_0".equals(tag)) {
          return new UserErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_error_card is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/row_users_error_list_0".equals(tag)) {
          return new ItemUsersErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_error_list is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/row_users_test_0".equals(tag)) {
          return new UserCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_test is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/row_users_traffic_0".equals(tag)) {
          return new SessionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_traffic is invalid. Received: " + tag);
      }
      // Index 131: (131 - 1) / 50 = 2, so this case is matched only through createBindingsThird.
      case  131: {
        if ("layout/sheet_create_user_0".equals(tag)) {
          return new UserTypeSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_create_user is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/sheet_invoice_more_0".equals(tag)) {
          return new InvoicePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_invoice_more is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/sheet_list_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_list is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/sheet_refill_dialog_0".equals(tag)) {
          return new RefillSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_refill_dialog is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/sheet_user_date_0".equals(tag)) {
          return new DateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_user_date is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/sheet_user_more_0".equals(tag)) {
          return new UserMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_user_more is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/sheet_user_status_0".equals(tag)) {
          return new ResetCancelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_user_status is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/view_edit_iq_0".equals(tag)) {
          return new IqInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_iq is invalid. Received: " + tag);
      }
      // Index 139 is the highest index: 138 / 50 = 2. It is the last case that can return a
      // binding.
      case  139: {
        if ("layout/view_password_field_0".equals(tag)) {
          return new PasswordFieldBinding2(component, view);
        }
        // This is the last tag mismatch path. As in every other case, the layout name and the
        // received tag appear in the message.
        throw new IllegalArgumentException("The tag for view_password_field is invalid. Received: " + tag);
      }
    }
    // Reached for an index from 140 to 150, or if a case above were missing for a table index.
    return null;
  }

  /**
   * A nested holder, so the Java runtime builds its table only when convertBrIdToString first
   * reads sKeys. The initial capacity of 17 equals the number of puts.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR variable ids and values are their names. SparseArray.get returns null for an id
     * that was never put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 has an entry, so convertBrIdToString(0) returns a string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(4, "affiliate");
      sKeys.put(5, "canRate");
      sKeys.put(6, "cards");
      sKeys.put(7, "certificate");
      sKeys.put(8, "enabled");
      sKeys.put(9, "handler");
      // The ids jump from 9 to 16, so every id from 10 to 15 returns null.
      sKeys.put(16, "invoice");
      sKeys.put(20, "item");
      sKeys.put(21, "listener");
      sKeys.put(24, "news");
      sKeys.put(25, "notification");
      sKeys.put(32, "ticket");
      sKeys.put(33, "title");
      sKeys.put(35, "user");
      // 41 is the highest id present, so any larger id returns null.
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * The reverse of the per-case tag checks, built on the first getLayoutId call with a non-null
   * tag. Each key must equal, character for character, the string that the case for that layout
   * compares. Each value must be the R.layout id whose index leads to that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are boxed R.layout ids. There is one entry per layout,
     * 139 in all, matching layoutIdToIndex.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // "layout/activity_dashboard_0" maps to R.layout.activity_dashboard, whose index 1 leads to
      // case 1. That case checks the same string, so the two lookups agree.
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_tickets_rate_0", R.layout.activity_tickets_rate);
      sKeys.put("layout/activity_toolbar_fragment_0", R.layout.activity_toolbar_fragment);
      sKeys.put("layout/activity_user_password_0", R.layout.activity_user_password);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_affiliates_0", R.layout.adapter_affiliates);
      sKeys.put("layout/adapter_card_prices_0", R.layout.adapter_card_prices);
      sKeys.put("layout/adapter_search_autocomplete_0", R.layout.adapter_search_autocomplete);
      sKeys.put("layout/bottom_sheet_affiliates_0", R.layout.bottom_sheet_affiliates);
      sKeys.put("layout/card_home_news_0", R.layout.card_home_news);
      sKeys.put("layout/card_home_prepaid_0", R.layout.card_home_prepaid);
      sKeys.put("layout/card_home_updated_0", R.layout.card_home_updated);
      sKeys.put("layout/dialog_batch_number_0", R.layout.dialog_batch_number);
      sKeys.put("layout/dialog_deposit_password_0", R.layout.dialog_deposit_password);
      sKeys.put("layout/dialog_filter_account_statement_0", R.layout.dialog_filter_account_statement);
      sKeys.put("layout/dialog_filter_all_users_0", R.layout.dialog_filter_all_users);
      sKeys.put("layout/dialog_filter_audit_0", R.layout.dialog_filter_audit);
      sKeys.put("layout/dialog_filter_invoices_0", R.layout.dialog_filter_invoices);
      sKeys.put("layout/dialog_filter_search_business_0", R.layout.dialog_filter_search_business);
      sKeys.put("layout/dialog_filter_sessions_0", R.layout.dialog_filter_sessions);
      sKeys.put("layout/dialog_filter_ticket_support_0", R.layout.dialog_filter_ticket_support);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_ticket_rate_0", R.layout.dialog_ticket_rate);
      sKeys.put("layout/edit_card_0", R.layout.edit_card);
      sKeys.put("layout/fragment_account_statement_0", R.layout.fragment_account_statement);
      sKeys.put("layout/fragment_affiliate_audit_log_0", R.layout.fragment_affiliate_audit_log);
      sKeys.put("layout/fragment_announcements_0", R.layout.fragment_announcements);
      sKeys.put("layout/fragment_business_affiliate_0", R.layout.fragment_business_affiliate);
      sKeys.put("layout/fragment_business_incentive_programs_0", R.layout.fragment_business_incentive_programs);
      sKeys.put("layout/fragment_business_make_order_0", R.layout.fragment_business_make_order);
      sKeys.put("layout/fragment_business_prepaid_needed_0", R.layout.fragment_business_prepaid_needed);
      sKeys.put("layout/fragment_business_prepaid_orders_0", R.layout.fragment_business_prepaid_orders);
      sKeys.put("layout/fragment_business_prices_0", R.layout.fragment_business_prices);
      sKeys.put("layout/fragment_business_search_0", R.layout.fragment_business_search);
      sKeys.put("layout/fragment_business_transfer_balance_0", R.layout.fragment_business_transfer_balance);
      sKeys.put("layout/fragment_change_account_0", R.layout.fragment_change_account);
      sKeys.put("layout/fragment_check_and_create_customer_0", R.layout.fragment_check_and_create_customer);
      sKeys.put("layout/fragment_create_ticket_0", R.layout.fragment_create_ticket);
      sKeys.put("layout/fragment_create_user_deposit_0", R.layout.fragment_create_user_deposit);
      sKeys.put("layout/fragment_create_user_prepaid_0", R.layout.fragment_create_user_prepaid);
      sKeys.put("layout/fragment_create_user_test_0", R.layout.fragment_create_user_test);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_free_call_0", R.layout.fragment_free_call);
      sKeys.put("layout/fragment_invoice_payment_0", R.layout.fragment_invoice_payment);
      sKeys.put("layout/fragment_link_state_0", R.layout.fragment_link_state);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
      // "layout/fragment_notifications_0" maps to the layout whose index, 50, is the last one
      // served by createBindingsFirst.
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      // "layout/fragment_recycler_view_0" maps to the layout with index 51, the first one served
      // by createBindingsSecond.
      sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_refill_deposit_0", R.layout.fragment_refill_deposit);
      sKeys.put("layout/fragment_refill_prepaid_0", R.layout.fragment_refill_prepaid);
      sKeys.put("layout/fragment_report_affiliate_group_0", R.layout.fragment_report_affiliate_group);
      sKeys.put("layout/fragment_report_my_account_0", R.layout.fragment_report_my_account);
      sKeys.put("layout/fragment_report_subscriptions_0", R.layout.fragment_report_subscriptions);
      sKeys.put("layout/fragment_report_test_usage_0", R.layout.fragment_report_test_usage);
      sKeys.put("layout/fragment_support_chat_0", R.layout.fragment_support_chat);
      sKeys.put("layout/fragment_support_faq_0", R.layout.fragment_support_faq);
      sKeys.put("layout/fragment_support_faq_details_0", R.layout.fragment_support_faq_details);
      sKeys.put("layout/fragment_support_link_0", R.layout.fragment_support_link);
      sKeys.put("layout/fragment_support_requests_0", R.layout.fragment_support_requests);
      sKeys.put("layout/fragment_support_tickets_0", R.layout.fragment_support_tickets);
      sKeys.put("layout/fragment_ticket_article_0", R.layout.fragment_ticket_article);
      sKeys.put("layout/fragment_ticket_categories_0", R.layout.fragment_ticket_categories);
      sKeys.put("layout/fragment_ticket_details_0", R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_traffic_details_0", R.layout.fragment_traffic_details);
      sKeys.put("layout/fragment_user_account_0", R.layout.fragment_user_account);
      sKeys.put("layout/fragment_user_details_0", R.layout.fragment_user_details);
      sKeys.put("layout/fragment_user_link_data_0", R.layout.fragment_user_link_data);
      sKeys.put("layout/fragment_user_link_test_history_0", R.layout.fragment_user_link_test_history);
      sKeys.put("layout/fragment_user_payments_0", R.layout.fragment_user_payments);
      sKeys.put("layout/fragment_user_sessions_0", R.layout.fragment_user_sessions);
      sKeys.put("layout/fragment_user_subscription_0", R.layout.fragment_user_subscription);
      sKeys.put("layout/fragment_users_0", R.layout.fragment_users);
      sKeys.put("layout/fragment_users_all_0", R.layout.fragment_users_all);
      sKeys.put("layout/fragment_users_error_0", R.layout.fragment_users_error);
      sKeys.put("layout/fragment_users_invoice_0", R.layout.fragment_users_invoice);
      sKeys.put("layout/fragment_users_sessions_0", R.layout.fragment_users_sessions);
      sKeys.put("layout/fragment_users_test_0", R.layout.fragment_users_test);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/header_navigation_0", R.layout.header_navigation);
      sKeys.put("layout/layout_needed_prepaid_card_empty_0", R.layout.layout_needed_prepaid_card_empty);
      sKeys.put("layout/layout_network_error_0", R.layout.layout_network_error);
      sKeys.put("layout/layout_resizeable_empty_0", R.layout.layout_resizeable_empty);
      sKeys.put("layout/layout_users_empty_0", R.layout.layout_users_empty);
      sKeys.put("layout/row_affiliate_group_0", R.layout.row_affiliate_group);
      sKeys.put("layout/row_audit_0", R.layout.row_audit);
      sKeys.put("layout/row_business_prepaid_order_0", R.layout.row_business_prepaid_order);
      sKeys.put("layout/row_business_prepaid_order_subscription_0", R.layout.row_business_prepaid_order_subscription);
      sKeys.put("layout/row_business_prepay_0", R.layout.row_business_prepay);
      sKeys.put("layout/row_business_statement_0", R.layout.row_business_statement);
      sKeys.put("layout/row_change_account_0", R.layout.row_change_account);
      sKeys.put("layout/row_date_label_0", R.layout.row_date_label);
      sKeys.put("layout/row_home_users_0", R.layout.row_home_users);
      sKeys.put("layout/row_link_test_history_0", R.layout.row_link_test_history);
      sKeys.put("layout/row_make_order_0", R.layout.row_make_order);
      sKeys.put("layout/row_news_0", R.layout.row_news);
      // This maps to the layout with index 100, the last one in createBindingsSecond.
      sKeys.put("layout/row_notification_0", R.layout.row_notification);
      // This maps to the layout with index 101, the first one in createBindingsThird.
      sKeys.put("layout/row_prepaid_need_0", R.layout.row_prepaid_need);
      sKeys.put("layout/row_prepaid_needed_card_0", R.layout.row_prepaid_needed_card);
      sKeys.put("layout/row_prepaid_needed_item_0", R.layout.row_prepaid_needed_item);
      sKeys.put("layout/row_price_for_user_0", R.layout.row_price_for_user);
      sKeys.put("layout/row_price_for_user_header_0", R.layout.row_price_for_user_header);
      sKeys.put("layout/row_single_user_0", R.layout.row_single_user);
      sKeys.put("layout/row_subscription_0", R.layout.row_subscription);
      sKeys.put("layout/row_support_faq_item_0", R.layout.row_support_faq_item);
      sKeys.put("layout/row_support_free_call_0", R.layout.row_support_free_call);
      sKeys.put("layout/row_support_phone_0", R.layout.row_support_phone);
      // "layout/row_ticket_0" and "layout/row_ticket_add_0" on the next line are separate keys. A
      // lookup returns only an exact match, never a prefix match.
      sKeys.put("layout/row_ticket_0", R.layout.row_ticket);
      sKeys.put("layout/row_ticket_add_0", R.layout.row_ticket_add);
      sKeys.put("layout/row_ticket_category_0", R.layout.row_ticket_category);
      sKeys.put("layout/row_ticket_comment_0", R.layout.row_ticket_comment);
      sKeys.put("layout/row_ticket_header_0", R.layout.row_ticket_header);
      sKeys.put("layout/row_ticket_rate_answer_0", R.layout.row_ticket_rate_answer);
      sKeys.put("layout/row_user_card_0", R.layout.row_user_card);
      sKeys.put("layout/row_user_count_0", R.layout.row_user_count);
      sKeys.put("layout/row_user_invoice_card_0", R.layout.row_user_invoice_card);
      sKeys.put("layout/row_user_invoice_list_0", R.layout.row_user_invoice_list);
      sKeys.put("layout/row_user_list_0", R.layout.row_user_list);
      sKeys.put("layout/row_user_list_filter_0", R.layout.row_user_list_filter);
      sKeys.put("layout/row_user_status_child_0", R.layout.row_user_status_child);
      sKeys.put("layout/row_user_status_parent_0", R.layout.row_user_status_parent);
      sKeys.put("layout/row_users_completed_session_0", R.layout.row_users_completed_session);
      sKeys.put("layout/row_users_date_0", R.layout.row_users_date);
      sKeys.put("layout/row_users_error_card_0", R.layout.row_users_error_card);
      sKeys.put("layout/row_users_error_list_0", R.layout.row_users_error_list);
      sKeys.put("layout/row_users_test_0", R.layout.row_users_test);
      sKeys.put("layout/row_users_traffic_0", R.layout.row_users_traffic);
      sKeys.put("layout/sheet_create_user_0", R.layout.sheet_create_user);
      sKeys.put("layout/sheet_invoice_more_0", R.layout.sheet_invoice_more);
      sKeys.put("layout/sheet_list_0", R.layout.sheet_list);
      sKeys.put("layout/sheet_refill_dialog_0", R.layout.sheet_refill_dialog);
      sKeys.put("layout/sheet_user_date_0", R.layout.sheet_user_date);
      sKeys.put("layout/sheet_user_more_0", R.layout.sheet_user_more);
      sKeys.put("layout/sheet_user_status_0", R.layout.sheet_user_status);
      sKeys.put("layout/view_edit_iq_0", R.layout.view_edit_iq);
      // The last entry maps to the layout with index 139. A layout added after it needs a key
      // here, a put in layoutIdToIndex and a case in the factory method its index selects.
      sKeys.put("layout/view_password_field_0", R.layout.view_password_field);
    }
  }
}
