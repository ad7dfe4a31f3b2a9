package br.com.galnevik.partner.util;

import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.QuestionForm;

/**
 * Helpers for the services (CarService) of the logged-in provider.
 */
public class CarServiceUtils {

    /**
     * The form of the service. A service carries its forms as a list and only the first one is
     * used, as ServicesLocalDataSource does when it saves the questions. A service without forms
     * gives null.
     */
    public static QuestionForm getQuestionFormByService(CarService carService) {
        if (carService != null && carService.getQuestionForm() != null && carService.getQuestionForm().size() > 0) {
            return carService.getQuestionForm().get(0);
        }
        return null;
    }
}
