/*
 * Immutable holder for the one article passed to the article screen. It rejects a null article
 * when constructed, and two holders with equal articles compare and hash alike.
 */
package de.sydatia.babyapp.ui.development.month;

import de.sydatia.babyapp.model.api.Article;

abstract class $AutoValue_ArticleViewActivity_Args extends ArticleViewActivity.Args {

    private final Article article;

    $AutoValue_ArticleViewActivity_Args(Article article) {
        if (article == null) {
            throw new NullPointerException("Null article");
        }
        this.article = article;
    }

    @Override
    Article article() {
        return article;
    }

    @Override
    public String toString() {
        return "Args{"
                + "article=" + article
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArticleViewActivity.Args) {
            ArticleViewActivity.Args that = (ArticleViewActivity.Args) o;
            // Reads the other side through that.article() rather than the field, so any Args
            // implementation with an equal article counts as equal.
            return (this.article.equals(that.article()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.article.hashCode();
        return h;
    }

}
