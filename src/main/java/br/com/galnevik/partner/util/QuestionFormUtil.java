/*
 * Deletes the photo files attached to a question form's questions and calls ActivityUtils.scanFile
 * on each deleted path.
 */
package br.com.galnevik.partner.util;

import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

public class QuestionFormUtil {

    public static void removePhotos(QuestionForm questionForm) {
        try {
            // A null form or an empty question list returns at once. Any later exception, such as
            // one from a null question, stops the remaining deletions and is printed and reported
            // through PartnerFB.
            if(questionForm == null || questionForm.getQuestions() == null || questionForm.getQuestions().size() <= 0) return;

            for (Question question : questionForm.getQuestions()) {
                if(question.getFiles() != null) {
                    for (QuestionFile questionFile : question.getFiles()) {
                        if(questionFile != null && questionFile.getPath() != null) {
                            ActivityUtils.deleteFile(questionFile.getPath());
                            ActivityUtils.scanFile(questionFile.getPath());
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }
}
