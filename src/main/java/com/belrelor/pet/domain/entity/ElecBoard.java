package com.belrelor.pet.domain.entity;

import java.util.ArrayList;

/**
 * The home screen's ticker (get-elec-board): the articles shown in turn, each with the link a tap
 * opens.
 */
public class ElecBoard {

    private ArrayList<Article> articles;

    public ArrayList<Article> getArticles() {
        return articles;
    }

    public static class Article {

        private String msgText;

        private String callUrl;

        public String getMsgText() {
            return msgText;
        }

        public String getCallUrl() {
            return callUrl;
        }
    }
}
