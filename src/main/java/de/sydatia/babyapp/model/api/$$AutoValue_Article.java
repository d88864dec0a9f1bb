/*
 * Adds a copy operation to Article that keeps module and raw content and puts in a new head,
 * building the result through AutoValue_Article's constructor.
 */
package de.sydatia.babyapp.model.api;

import de.sydatia.babyapp.model.api.article.Head;

import java.util.List;
import java.util.Map;

abstract class $$AutoValue_Article extends $$$AutoValue_Article {

  $$AutoValue_Article(
      Module module,
      Head head,
      List<Map<String, Object>> rawContent) {
    super(module, head, rawContent);
  }

  @Override
  public final Article withHead(Head newHead) {
      return new AutoValue_Article(module(), newHead, rawContent());
    }

}
