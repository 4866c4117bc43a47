package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.StateModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Needs no repository: the states come with the country list that the host activity already
 * holds.
 */
public class StateSelectViewModel extends BaseViewModel {

    @Inject
    StateSelectViewModel() {
    }

    /**
     * Returns the states of the country with this id, each checked only when it is the selected
     * state. An unknown country gives an empty list.
     */
    public List<StateModel> getStates(List<CountryModel> countries, int countryId, StateModel selected) {
        List<StateModel> states = new ArrayList<>();
        for (CountryModel countryModel : countries) {
            if (countryModel.getCountryId() == countryId && countryModel.getStateModels() != null) {
                for (StateModel stateModel : countryModel.getStateModels()) {
                    stateModel.setChecked(selected != null && selected.getStateId() == stateModel.getStateId());
                    states.add(stateModel);
                }
                break;
            }
        }
        return states;
    }
}
