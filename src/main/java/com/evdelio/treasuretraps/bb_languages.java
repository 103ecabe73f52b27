/*
 * Fills the shared g_language object on bb_ with display text in English, German and French,
 * through one p_AddEN, p_AddDE or p_AddFR call per key and language. The method takes no input,
 * reads nothing and returns nothing, so its only effect is on that object. Its calls must have run
 * before that object holds any of these keys. Most keys are given in English, German and French
 * order. The game-over block is instead grouped by language, and its German part registers keys
 * that the other two do not.
 */
package com.evdelio.treasuretraps;

class bb_languages {
	public static void g_SetLanguageStrings() {
		// Seven help keys, help1 to help7, each given in all three languages, with the number
		// setting their order. The English help6 writes the board sizes with a multiplication
		// sign, while German and French use the letter x.
		bb_.g_language.p_AddEN("help1","All stages are randomly generated, you have three lives to complete as many as possible.");
		bb_.g_language.p_AddDE("help1","Alle Level sind zufallsgeneriert und Du hast drei Leben um so viele wie möglich zu schaffen.");
		bb_.g_language.p_AddFR("help1","Tous les niveaux sont générés aléatoirement, vous avez 3 vies pour en terminer autant que possible.");
		bb_.g_language.p_AddEN("help2","Collect all the treasure while avoiding the traps.");
		bb_.g_language.p_AddDE("help2","Sammel alle Schätze und vermeide die Fallen.");
		bb_.g_language.p_AddFR("help2","Collectez tous les trésors en évitant les pièges.");
		bb_.g_language.p_AddEN("help3","Traps are mostly hidden, pay attention to the alert level to help avoid them.");
		bb_.g_language.p_AddDE("help3","Fallen sind meistens versteckt. Beachte die Alarmstufen; diese helfen Dir die Fallen zu vermeiden.");
		// \' is the Java escape for an apostrophe, so the stored text holds a plain ' just as an
		// unescaped one would inside a double-quoted string.
		bb_.g_language.p_AddFR("help3","Les pièges sont pour la plupart cachés, soyez attentif au niveau d\'alerte pour vous aider à les éviter.");
		bb_.g_language.p_AddEN("help4","Your alert level will light up to show how many traps are adjacent to you (up, down, left & right).");
		bb_.g_language.p_AddDE("help4","Deine Alarmstufen werden aufleuchten, je nachdem wie viele Fallen an Dich angrenzen (oben, unten, links und rechts).");
		bb_.g_language.p_AddFR("help4","Votre niveau d\'alerte s\'allumera pour vous montrer combien de pièges sont proches (en haut, en bas, à gauche, à droite).");
		bb_.g_language.p_AddEN("help5","Keep a look out for the spotted safe areas,  you won't find any traps hidden there.");
		bb_.g_language.p_AddDE("help5","Halte Ausschau nach gefundenen sicheren Plätzen. Dort wirst Du keine Fallen finden.");
		bb_.g_language.p_AddFR("help5","Gardez un oeil sur les zones sûres repérées, vous ne trouverez aucun piège caché à ces endroits.");
		bb_.g_language.p_AddEN("help6","You have three worlds to play on varying from small (7×7) to large (11×11).");
		bb_.g_language.p_AddDE("help6","Du kannst in drei Welten spielen, welche von klein (7x7) bis groß (11x11) reichen.");
		bb_.g_language.p_AddFR("help6","Vous avez 3 mondes à jouer variant de petit (7x7) à grand (11x11).");
		bb_.g_language.p_AddEN("help7","Have fun!");
		bb_.g_language.p_AddDE("help7","Viel Spaß!");
		bb_.g_language.p_AddFR("help7","Amusez vous bien!");
		// The upgrade and locked keys cover paid access. The \n\n in locked puts a blank line
		// between its request and its explanation.
		bb_.g_language.p_AddEN("upgrade","Upgrading removes banner ads and gives access to all stages and worlds.");
		bb_.g_language.p_AddDE("upgrade","Upgraden entfernt die Bannerwerbung und gibt Zugang zu allen Level und Welten.");
		bb_.g_language.p_AddFR("upgrade","La version améliorée enlève les bannières de publicité et donne accès à tous les niveaux et à tous les mondes.");
		bb_.g_language.p_AddEN("locked","Please \'Upgrade\' to access this feature.\n\nUpgrading will unlock ALL features and remove banner ads.");
		bb_.g_language.p_AddDE("locked","Bitte führe ein Upgrade durch um diese Funktion freizuschalten.\n\nUpgraden schaltet alle Funktionen frei und entfernt die Bannerwerbung.");
		bb_.g_language.p_AddFR("locked","Merci d\'acheter la version améliorée pour accéder à cette fonctionnalité. \n\nLa version améliorée dévérouiller toutes les fonctionalités et enlèvera les bannières de publicité.");
		// Four overlay_ keys, each holding one short sentence for an on-screen element: the alert
		// level, the lives, the controls and the control size.
		bb_.g_language.p_AddEN("overlay_alert","Indicates how many traps are nearby.");
		bb_.g_language.p_AddDE("overlay_alert","Zeigt an, wieviele Fallen in der Nähe sind.");
		bb_.g_language.p_AddFR("overlay_alert","Indique combien de pièges sont proches.");
		bb_.g_language.p_AddEN("overlay_lives","How many lives you have left.");
		bb_.g_language.p_AddDE("overlay_lives","Wieviele Leben Du hast.");
		bb_.g_language.p_AddFR("overlay_lives","Combien de vies il vous reste.");
		bb_.g_language.p_AddEN("overlay_controls","Your controls.");
		bb_.g_language.p_AddDE("overlay_controls","Deine Steuerung");
		bb_.g_language.p_AddFR("overlay_controls","Les commandes.");
		bb_.g_language.p_AddEN("overlay_controlsize","Adjust the size of your controls.");
		bb_.g_language.p_AddDE("overlay_controlsize","Passe die Größe Deiner Steuerung an.");
		bb_.g_language.p_AddFR("overlay_controlsize","Ajuste la taille de vos commandes.");
		// Short labels. Some translations coincide: scores is Scores in English and French, and
		// credits is Information in both German and French.
		bb_.g_language.p_AddEN("stage","Stage");
		bb_.g_language.p_AddDE("stage","Level");
		bb_.g_language.p_AddFR("stage","étape");
		bb_.g_language.p_AddEN("scores","Scores");
		bb_.g_language.p_AddDE("scores","Punkte");
		bb_.g_language.p_AddFR("scores","Scores");
		bb_.g_language.p_AddEN("credits","Credits");
		bb_.g_language.p_AddDE("credits","Information");
		bb_.g_language.p_AddFR("credits","Information");
		bb_.g_language.p_AddEN("translation","Translations");
		bb_.g_language.p_AddDE("translation","Übersetzung");
		bb_.g_language.p_AddFR("translation","Traduction");
		bb_.g_language.p_AddEN("prog","Programming");
		bb_.g_language.p_AddDE("prog","Programmierung");
		bb_.g_language.p_AddFR("prog","Programmation");
		// Two longer bodies, one for the alert level and one for lives. The alert text repeats the
		// up, down, left and right rule from help4, so a change to that rule touches both keys in
		// every language.
		bb_.g_language.p_AddEN("alert_explaination_body","Indicates how many traps are immediately next to you (up, down, left & right), probe adjacent squares to figure out where they are so you can avoid them.");
		bb_.g_language.p_AddDE("alert_explaination_body","Zeigt an, wie viele Fallen an Dich angrenzen (oben, unten, links, recht). Teste die angrenzenden Felder aus, um eventuelle dort vorhanden Fallen zu vermeiden.");
		bb_.g_language.p_AddFR("alert_explaination_body","Indique combien de pièges sont proches de vous (en haut, en bas, à gauche, à droite), examinez les carrés proches pour savoir où ils sont et pouvoir les éviter.");
		bb_.g_language.p_AddEN("lives_explaination_body","You lose a life each time you fall down a trap, when you\'re out of lives its game over.");
		bb_.g_language.p_AddDE("lives_explaination_body","Jedes mal wenn Du in eine Falle fällst, verlierst Du ein Leben. Wenn alle Leben aufgebraucht sind, ist das Spiel zu ende.");
		bb_.g_language.p_AddFR("lives_explaination_body","Vous perdez une vie à chaque fois que vous tombez dans un piège. Quand vous n\'avez plus de vies, la partie est terminée.");
		// Game-over text comes in three cases, hiscore, samescore and noscore, each split into p1
		// and p2 fragments. For hiscore and samescore, p1 ends mid-sentence and p2 carries it on,
		// so the pieces read as one sentence only once text is placed between them.
		bb_.g_language.p_AddEN("gameover_hiscore_p1","Congratulations.\n\nYou completed");
		bb_.g_language.p_AddEN("gameover_hiscore_p2","stages and beat your previous best of");
		bb_.g_language.p_AddEN("gameover_samescore_p1","Well you did your best.\n\nYou completed");
		bb_.g_language.p_AddEN("gameover_samescore_p2","stages but you\'ll need to do better to beat your previous best of");
		// noscore_p1 ends in two line breaks, so whatever follows it starts a new paragraph.
		bb_.g_language.p_AddEN("gameover_noscore_p1","First time playing?\n\n");
		bb_.g_language.p_AddEN("gameover_noscore_p2","You completed no stages.  Why not have another go now that you\'re warmed up.");
		// Only German registers p3 fragments, for hiscore and samescore, closing the sentence that
		// p2 leaves open. English and French register no p3 keys here.
		bb_.g_language.p_AddDE("gameover_hiscore_p1","Glückwunsch.\n\nDu hast");
		bb_.g_language.p_AddDE("gameover_hiscore_p2","Level abgeschlossen und Deinen alten Rekord von");
		bb_.g_language.p_AddDE("gameover_hiscore_p3","Level verbessert.");
		bb_.g_language.p_AddDE("gameover_samescore_p1","Nun ja, Du hast Dein Bestes gegeben.\n\nDu hast");
		bb_.g_language.p_AddDE("gameover_samescore_p2","Level abgeschlossen, aber Du must Dich verbessern um Deinen Rekord von");
		bb_.g_language.p_AddDE("gameover_samescore_p3","Level zu verbessern.");
		bb_.g_language.p_AddDE("gameover_noscore_p1","Spielst Du zum ersten mal?.\n\n");
		bb_.g_language.p_AddDE("gameover_noscore_p2","Du hast keine Level abgeschlossen.  Jetzt wo Du aufgewärmt bist, solltest Du es nochmal versuchen.");
		bb_.g_language.p_AddFR("gameover_hiscore_p1","Félicitations. \n\nVous avez terminé");
		bb_.g_language.p_AddFR("gameover_hiscore_p2","niveaux et avez battu votre précédent meilleur score de");
		bb_.g_language.p_AddFR("gameover_samescore_p1","Bon, vous avez fait de votre mieux. \n\nVous avez terminé");
		bb_.g_language.p_AddFR("gameover_samescore_p2","niveaux mais vous aurez besoin de faire mieux pour battre votre précédent meilleur score de");
		bb_.g_language.p_AddFR("gameover_noscore_p1","C\'est la première fois que vous jouez?\n\n");
		bb_.g_language.p_AddFR("gameover_noscore_p2","Vous avez terminé aucun niveau. Pourquoi ne pas essayer encore maintenant que vous êtes échauffé.");
		// stage_beat puts a blank line before the touch-to-continue prompt in every language.
		bb_.g_language.p_AddEN("stage_beat","Congratulations stage completed.\n\nTouch to continue.");
		bb_.g_language.p_AddDE("stage_beat","Glückwunsch! Level abgeschlossen.\n\nBerühre den Bildschirm um weiter zu spielen.");
		bb_.g_language.p_AddFR("stage_beat","Félicitations, niveau terminé.\n\nTouchez ici pour continuer.");
		// Labels for the four main menu entries; settings is stored under mainmenu_options.
		bb_.g_language.p_AddEN("mainmenu_continue","Continue");
		bb_.g_language.p_AddDE("mainmenu_continue","Weiter");
		bb_.g_language.p_AddFR("mainmenu_continue","Continuer");
		bb_.g_language.p_AddEN("mainmenu_newgame","New game");
		bb_.g_language.p_AddDE("mainmenu_newgame","Neues Spiel");
		bb_.g_language.p_AddFR("mainmenu_newgame","Nouveau jeu");
		bb_.g_language.p_AddEN("mainmenu_options","Settings");
		bb_.g_language.p_AddDE("mainmenu_options","Einstellungen");
		bb_.g_language.p_AddFR("mainmenu_options","Options");
		bb_.g_language.p_AddEN("mainmenu_upgrade","Upgrade");
		bb_.g_language.p_AddDE("mainmenu_upgrade","Upgrade");
		bb_.g_language.p_AddFR("mainmenu_upgrade","Améliorer");
		// Settings screen labels, including the on and off values for a toggle.
		bb_.g_language.p_AddEN("options_sound","Sound & Music");
		bb_.g_language.p_AddDE("options_sound","Sound & Musik");
		bb_.g_language.p_AddFR("options_sound","Sons et musique");
		bb_.g_language.p_AddEN("options_language","Language");
		bb_.g_language.p_AddDE("options_language","Sprache");
		bb_.g_language.p_AddFR("options_language","Langue");
		bb_.g_language.p_AddEN("options_save","Save");
		bb_.g_language.p_AddDE("options_save","Speichern");
		bb_.g_language.p_AddFR("options_save","Sauvegarder");
		bb_.g_language.p_AddEN("options_on","On");
		bb_.g_language.p_AddDE("options_on","An");
		bb_.g_language.p_AddFR("options_on","Activer");
		bb_.g_language.p_AddEN("options_off","Off");
		bb_.g_language.p_AddDE("options_off","Aus");
		bb_.g_language.p_AddFR("options_off","Désactiver");
		// New-game screen labels: the world and size pickers, back, guide and play, then the three
		// sizes and the three numbered worlds.
		bb_.g_language.p_AddEN("newgame_location","World");
		bb_.g_language.p_AddDE("newgame_location","Welt");
		bb_.g_language.p_AddFR("newgame_location","Monde");
		bb_.g_language.p_AddEN("newgame_size","Size");
		bb_.g_language.p_AddDE("newgame_size","Größe");
		bb_.g_language.p_AddFR("newgame_size","Taille");
		bb_.g_language.p_AddEN("newgame_back","Back");
		bb_.g_language.p_AddDE("newgame_back","Zurück");
		bb_.g_language.p_AddFR("newgame_back","Retour");
		bb_.g_language.p_AddEN("newgame_help","Guide");
		bb_.g_language.p_AddDE("newgame_help","Anleiten");
		bb_.g_language.p_AddFR("newgame_help","Instructions");
		bb_.g_language.p_AddEN("newgame_play","Play");
		bb_.g_language.p_AddDE("newgame_play","Spielen");
		bb_.g_language.p_AddFR("newgame_play","Jouer");
		bb_.g_language.p_AddEN("newgame_small","Small");
		bb_.g_language.p_AddDE("newgame_small","Klein");
		bb_.g_language.p_AddFR("newgame_small","Petit");
		bb_.g_language.p_AddEN("newgame_medium","Medium");
		bb_.g_language.p_AddDE("newgame_medium","Mittel");
		bb_.g_language.p_AddFR("newgame_medium","Moyen");
		bb_.g_language.p_AddEN("newgame_large","Large");
		bb_.g_language.p_AddDE("newgame_large","Große");
		bb_.g_language.p_AddFR("newgame_large","Grand");
		bb_.g_language.p_AddEN("newgame_world1","World 1");
		bb_.g_language.p_AddDE("newgame_world1","Welt 1");
		bb_.g_language.p_AddFR("newgame_world1","Monde 1");
		bb_.g_language.p_AddEN("newgame_world2","World 2");
		bb_.g_language.p_AddDE("newgame_world2","Welt 2");
		bb_.g_language.p_AddFR("newgame_world2","Monde 2");
		bb_.g_language.p_AddEN("newgame_world3","World 3");
		bb_.g_language.p_AddDE("newgame_world3","Welt 3");
		bb_.g_language.p_AddFR("newgame_world3","Monde 3");
	}
}
