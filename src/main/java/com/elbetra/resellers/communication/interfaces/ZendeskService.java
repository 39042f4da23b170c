/*
 * Declares the Retrofit endpoints that read help-center content as JSON, covering single articles,
 * paged section listings, the sections of one fixed category, and keyword search. Each call
 * returns an RxJava Single that wraps the whole Retrofit Response, so callers must check the HTTP
 * status themselves. The language string goes into the URL path for the first three calls and into
 * the locale query for search.
 */
package com.elbetra.resellers.communication.interfaces;

import com.elbetra.resellers.domain.responses.support.FaqArticleResponse;
import com.elbetra.resellers.domain.responses.support.FaqArticleSearchResponse;
import com.elbetra.resellers.domain.responses.support.FaqSectionsResponse;
import com.elbetra.resellers.domain.responses.support.SingleArticleResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Page sizes are fixed in the URL templates. Section listings return twenty per page, and only the
 * page number varies. Search returns ten per page and always asks for the first page.
 */
public interface ZendeskService {

    // Article By ID

    @GET("help_center/{language}/articles/{articleId}.json")
    Single<Response<SingleArticleResponse>> getArticleById(@Path("articleId") String articleId, @Path("language") String language);


    // FAQ ARTICLES
    @GET("help_center/{language}/sections/{section-id}/articles.json?=&per_page=20")
    Single<Response<FaqArticleResponse>> getFaqArticles(
        @Path("section-id") Long id,
        @Path("language") String language,
        @Query("page") Integer page
    );

    // FAQ SECTION

    @GET("help_center/{language}/categories/360002237219-Resellers/sections.json")
    Single<Response<FaqSectionsResponse>> getFaqSection(@Path("language") String language);

    // Search faq

    @GET("help_center/articles/search.json?per_page=10&page=1")
    Single<Response<FaqArticleSearchResponse>> searchFaqArticles(
        @Query("query") String search,
        @Query("section") Long sectionId,
        @Query("locale") String language
    );

}
