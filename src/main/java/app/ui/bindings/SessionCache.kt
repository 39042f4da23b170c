/*
 * Stores session lookup data as Gson JSON strings in shared preferences, with one key per item:
 * affiliates, sub-affiliates, the company affiliate, permissions, account statuses, invoice maps
 * and sort options. Each setter serializes its value and writes it through PreferenceHelper, and
 * the matching getter reads the same key back and parses it into the same type. A null value is
 * saved as the JSON text "null", which the getters turn back into null, so a saved null reads the
 * same as a key that was never written. When the preferences object is null, setters do nothing
 * and getters return null.
 */
package app.ui.bindings

import android.content.SharedPreferences
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.responses.PermissionResponse
import com.elbetra.resellers.domain.responses.dashboard.CompanyAffiliate
import com.elbetra.resellers.domain.responses.users.AccountStatusFull
import com.google.gson.Gson
import app.ui.util.PreferenceHelper

class SessionCache(private val prefs: SharedPreferences?) {
    /**
     * One Gson instance serves every getter and setter and is not reassigned within this class.
     */
    private var gson = Gson()

    fun getUserAffiliates(): ArrayList<Affiliate>? {
        prefs?.getString("pref_api_user_affiliates", null)?.let {
            // The TypeToken keeps the generic element type, so Gson builds Affiliate objects
            // rather than plain maps, and the result is then cast to the list type. Stored text
            // that is not valid JSON for this type makes Gson throw, and nothing here catches
            // that.
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<ArrayList<Affiliate>>() {}.type) as ArrayList<Affiliate>
        }
        // Reached only when prefs is null or the key was never written.
        return null
    }

    /**
     * Writes to the same key that getUserAffiliates reads, so renaming one key without the other
     * makes the stored value unreachable.
     */
    fun setUserAffiliates(userAffiliates: ArrayList<Affiliate>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_user_affiliates", gson.toJson(userAffiliates))
        }
    }

    fun getUserSubAffiliates(): ArrayList<Affiliate>? {
        prefs?.getString("pref_api_user_sub_affiliates", null)?.let {
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<ArrayList<Affiliate>>() {}.type) as ArrayList<Affiliate>
        }
        return null
    }

    fun setUserSubAffiliates(userSubAffiliates: ArrayList<Affiliate>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_user_sub_affiliates", gson.toJson(userSubAffiliates))
        }
    }

    fun getCompanyAffiliate(): CompanyAffiliate? {
        prefs?.getString("pref_company_affiliate", null)?.let {
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<CompanyAffiliate>() {}.type) as CompanyAffiliate
        }
        return null
    }

    fun setCompanyAffiliate(companyAffiliate: CompanyAffiliate?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_company_affiliate", gson.toJson(companyAffiliate))
        }
    }

    fun getPermissions(): PermissionResponse? {
        prefs?.getString("pref_api_permissions", null)?.let {
            // A plain class token is enough here because PermissionResponse has no type parameter.
            return if(it == "null") null else gson.fromJson(it, PermissionResponse::class.java)
        }
        return null
    }

    fun setPermissions(permissions: PermissionResponse?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_permissions", gson.toJson(permissions))
        }
    }

    fun getAllAccountStatuses(): ArrayList<AccountStatusFull>? {
        prefs?.getString("pref_api_status_all", null)?.let {
            // Like the affiliate getters, a stored "null" is read back as null rather than
            // parsed.
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<ArrayList<AccountStatusFull>>() {}.type) as ArrayList<AccountStatusFull>
        }
        return null
    }

    fun setAllAccountStatuses(accountStatuses: ArrayList<AccountStatusFull>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_status_all", gson.toJson(accountStatuses))
        }
    }

    fun getUserInvoiceStatuses(): HashMap<String, String>? {
        prefs?.getString("pref_api_user_invoice_statuses", null)?.let {
            // Parses a JSON object into a string-to-string map; for example,
            // {"1":"Open","2":"Paid"} gives two entries keyed "1" and "2".
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<HashMap<String, String>>() {}.type) as HashMap<String, String>
        }
        return null
    }

    fun setUserInvoiceStatuses(invoiceStatuses: HashMap<String, String>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_user_invoice_statuses", gson.toJson(invoiceStatuses))
        }
    }

    fun getUserInvoiceTypes(): HashMap<String, String>? {
        prefs?.getString("pref_api_user_invoice_types", null)?.let {
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<HashMap<String, String>>() {}.type) as HashMap<String, String>
        }
        return null
    }

    fun setUserInvoiceTypes(invoiceTypes: HashMap<String, String>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_user_invoice_types", gson.toJson(invoiceTypes))
        }
    }

    fun getFilterUserOrderBy(): ArrayList<String>? {
        prefs?.getString("pref_api_filter_user_order_by", null)?.let {
            // Parses a JSON array of strings, so ["name","date"] gives a two-item list. User,
            // session and invoice sort options use three separate keys, so saving one never
            // overwrites another.
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        }
        return null
    }

    fun setFilterUserOrderBy(orderBy: ArrayList<String>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_filter_user_order_by", gson.toJson(orderBy))
        }
    }

    fun getFilterSessionOrderBy(): ArrayList<String>? {
        prefs?.getString("pref_api_filter_session_order_by", null)?.let {
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        }
        return null
    }

    fun setFilterSessionOrderBy(orderBy: ArrayList<String>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_filter_session_order_by", gson.toJson(orderBy))
        }
    }

    fun getUserInvoiceOrderBy(): ArrayList<String>? {
        prefs?.getString("pref_api_user_invoice_order_by", null)?.let {
            return if(it == "null") null else gson.fromJson<Any>(it, object : com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        }
        return null
    }

    fun setUserInvoiceOrderBy(orderBy: ArrayList<String>?) {
        prefs?.let {
            PreferenceHelper.setValue(it, "pref_api_user_invoice_order_by", gson.toJson(orderBy))
        }
    }
}
